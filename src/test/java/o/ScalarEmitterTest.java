/*
 * Exercises ScalarEmitter.tryScalarMap, which returns true and drives the subscriber itself when
 * the source is scalar, and returns false for any other source. The four cases are a mapped value,
 * a mapper returning an empty source, a mapper that throws, and a source with more than one item.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

import org.junit.Test;

/** Scalar sources are mapped on the spot; other sources are left to the caller. */
public class ScalarEmitterTest {

    @Test
    public void servesScalarSourcesAndLeavesOthers() {
        TestSubscriber<Integer> mapped = new TestSubscriber<>();
        // Flowable.just(2) is scalar, so the mapper runs at once: 2 times 10 gives 20, followed by
        // completion.
        assertTrue(ScalarEmitter.tryScalarMap(Flowable.just(2), mapped, x -> Flowable.just(x * 10)));
        mapped.assertValues(20).assertComplete();

        TestSubscriber<Integer> empty = new TestSubscriber<>();
        assertTrue(ScalarEmitter.tryScalarMap(Flowable.just(2), empty, x -> Flowable.<Integer>empty()));
        empty.assertNoValues().assertComplete();

        TestSubscriber<Integer> failed = new TestSubscriber<>();
        // A mapper that throws is still a handled case: the method returns true and the subscriber
        // receives the error.
        assertTrue(ScalarEmitter.tryScalarMap(Flowable.just(2), failed, x -> {
            throw new IllegalStateException("no mapping");
        }));
        failed.assertError(IllegalStateException.class);

        TestSubscriber<Integer> untouched = new TestSubscriber<>();
        // range(1, 2) holds two items, so it is not scalar. The false result leaves subscribing to
        // the caller, and the subscriber has not even received a subscription.
        assertFalse(ScalarEmitter.tryScalarMap(Flowable.range(1, 2), untouched, x -> Flowable.just(x)));
        assertFalse(untouched.hasSubscription());
    }
}
