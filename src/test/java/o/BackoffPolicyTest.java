/*
 * Subscribes a source that always fails with the same IOException. BackoffPolicy.retryWhen
 * receives its error stream wrapped in an EventStream. Every resubscription bumps the counter, so
 * the count is one plus the retries made so far. A TestScheduler installed as the computation
 * scheduler is advanced by hand to pin down when each retry happens.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The retry policy: each error up to maxAttempts is answered by a delayed retry, then passed on. */
public class BackoffPolicyTest {
    private final TestScheduler scheduler = new TestScheduler();
    private final AtomicInteger subscriptions = new AtomicInteger();
    private final IOException failure = new IOException("offline");

    @Before
    public void useTestClock() {
        // Delays scheduled on computation() now follow the test clock, so nothing retries until
        // advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
    }

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    private TestObserver<Object> failingSourceRetriedBy(BackoffPolicy policy) {
        // defer runs its block on every subscription, which is what the counter measures.
        Observable<Object> source = Observable.defer(() -> {
            subscriptions.incrementAndGet();
            return Observable.error(failure);
        });
        // The adapter subscribes each observer straight to the errors stream, and what the policy
        // emits drives the retries.
        return source.retryWhen(errors -> policy.retryWhen(new EventStream<Throwable>() {
            @Override
            protected void subscribeActual(Observer<? super Throwable> observer) {
                errors.subscribe(observer);
            }
        })).test();
    }

    @Test
    public void retriesAfterAGrowingDelayUntilTheAttemptsAreUsedUp() {
        // 2000 raised to 1.1 is 4277 ms and to 1.2 is 9146 ms, each plus at most 500 ms of jitter.
        TestObserver<Object> observer = failingSourceRetriedBy(new BackoffPolicy(2, 2000));
        // 4276 ms is one below the smallest possible first delay, 4277 ms, so no retry yet.
        scheduler.advanceTimeBy(4276, TimeUnit.MILLISECONDS);
        assertEquals(1, subscriptions.get());

        // After 5000 ms in total the first retry has happened whatever the jitter, since 4277 +
        // 500 = 4777.
        scheduler.advanceTimeBy(724, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
        observer.assertNoErrors();

        // The second delay is at most 9146 + 500 = 9646 ms, inside this 10 s step.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(3, subscriptions.get());
        // The third error is past maxAttempts and reaches the subscriber.
        observer.assertError(failure);
    }

    @Test
    public void aLongDelayIsCappedAtTenSeconds() {
        // 100000 raised to 1.1 is about 316 s; the retry comes at 10 s instead.
        failingSourceRetriedBy(new BackoffPolicy(1, 100000));
        scheduler.advanceTimeBy(9999, TimeUnit.MILLISECONDS);
        assertEquals(1, subscriptions.get());
        // The retry comes at exactly 10000 ms and not a millisecond before.
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertEquals(2, subscriptions.get());
    }

    @Test
    public void noAttemptsPassesTheFirstErrorOn() {
        // With zero attempts the error passes on at once: one subscription and no time advanced.
        TestObserver<Object> observer = failingSourceRetriedBy(new BackoffPolicy(0, 1000));
        assertEquals(1, subscriptions.get());
        observer.assertError(failure);
    }
}
