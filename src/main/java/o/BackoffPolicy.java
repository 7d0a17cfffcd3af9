/*
 * Supplies the retry-when function for an event stream: each upstream error becomes a timer that
 * delays the next retry, and once the count passes maxAttempts the error itself is emitted
 * instead.
 */
package o;

import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class BackoffPolicy implements StreamFunction {
    private final int maxAttempts;

    private final long initialDelay;

    public BackoffPolicy(int maxAttempts, long initialDelayMillis) {
        this.maxAttempts = maxAttempts;
        this.initialDelay = initialDelayMillis;
    }

    // Reads "1.<n>" as the exponent; falls back to 1.2 when that cannot be parsed.
    private static double base(int  decimalNumberForIncrement) {
        double base;

        try {
            // Example: attempt 2 reads as 1.2, while attempt 10 reads "1.10", which parses to 1.1.
            base = Double.parseDouble("1." + decimalNumberForIncrement);
        } catch (Exception e) {
            base = 1.2;
            e.printStackTrace();
        }
        return base;
    }

    /**
     * The power is truncated to whole milliseconds before the jitter is added.
     */
    private static long backoffMillis(double base, double n) {
        return (long) Math.pow(base, n) + jitterMillis();
    }

    private static long jitterMillis() {
        return RangeUtils.random(new IntRange(0, 500), Random.Default);
    }

    @Override
    public Object apply(Object attempts) {
        return retryWhen((EventStream<Throwable>) attempts);
    }

    public EventStream<Long> retryWhen(EventStream<Throwable> attempts) {
        NullChecks.checkNotNullParameter(attempts, "attempts");

        EventStream<Long> retries = attempts.flatMap(new StreamFunction() {

            // Counts errors for one retryWhen call and is never reset, so a success between errors
            // does not restore attempts.
            private int attempt;

            // Waits a growing delay (at most 10 s) per attempt, then fails with the last error.
            public EventStream<Long> retry(Throwable throwable) {
                NullChecks.checkNotNullParameter((Object) throwable, "throwable");

                EventStream<Long> next;

                // With maxAttempts 3, errors one to three are retried after a delay and the fourth
                // is emitted as the failure.
                if (++attempt <= BackoffPolicy.this.maxAttempts) {

                    // initialDelay is the base and base(attempt) the exponent: 1000 ms at attempt
                    // 2 gives 1000^1.2 ≈ 3981 ms plus jitter, while attempt 5 gives about 31623,
                    // capped at 10000.
                    next = EventStream.timer(RangeUtils.coerceAtMost(backoffMillis(BackoffPolicy.this.initialDelay, base(attempt)), 10000L),
                            TimeUnit.MILLISECONDS);
                    NullChecks.checkNotNullExpressionValue(next, "{\n                      \u2026  )\n                    }");
                } else {
                    next = EventStream.error(throwable);
                    NullChecks.checkNotNullExpressionValue(next, "error(throwable)");
                }

                return next;
            }

            @Override
            public Object apply(Object obj) {
                return retry((Throwable) obj);
            }

        });
        NullChecks.checkNotNullExpressionValue(retries, "override fun apply(attem\u2026   }\n            })\n    }");
        return retries;
    }
}
