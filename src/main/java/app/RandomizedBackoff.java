package app;

import java.util.Random;

/**
 * Exponential back-off calculator which adds a random jitter to each interval.
 */
public final class RandomizedBackoff implements BackoffStrategy {
    private final Random random = new Random();

    @InjectConstructor
    public RandomizedBackoff() {
    }

    /**
     * Delay is 1000 + 1000 × 2^attempt plus jitter. Attempt 0 gives 2001–7000; attempt 3 gives
     * 9001–14000.
     */
    @Override
    public long getDelay(int attempt) {
        long assignedAttemptInterval =
                ((long) (1000 + 1000 * Math.pow(2.0 /* multiplier */, attempt /* iteration */))) + nextJitter();
        return assignedAttemptInterval;
    }

    /**
     * Calculates random jitter to be added to intervals between retries.
     * The range for jitter is [1,5000].
     */
    private final long nextJitter() {
        return (random.nextInt(5000) + 1); // [1,5000]
    }
}
