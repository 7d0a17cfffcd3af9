/*
 * Feeds a prefetching inner observer by hand and records what a stub parent sees: the prefetch
 * size at subscribe, then one drain call after each item and one after the error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivexport.internal.operators.observable.e9;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PrefetchObserverTest {

    @Test
    public void queuesItemsAndAsksTheParentToDrainAfterEachEvent() {
        List<Object> seen = new ArrayList<>();
        // The one-slot array lets the parent's drain callback reach the observer, which is built
        // after the parent.
        PrefetchObserver[] inner = new PrefetchObserver[1];
        e9 parent = new e9() {
            @Override
            public void a(DisposableHandle upstream, int prefetch) {
                seen.add("prefetch " + prefetch);
            }

            @Override
            public void a() {
                PrefetchObserver observer = inner[0];
                // Each drain polls a single item, so the queue is empty again after every onNext;
                // once done, the drain reports the error's message instead.
                seen.add(observer.done ? "done " + observer.error.getMessage() : observer.queue.poll());
            }
        };
        inner[0] = new PrefetchObserver(parent, 2, 16);

        inner[0].onSubscribe(null);
        inner[0].onNext("a");
        inner[0].onNext("b");
        IllegalStateException failure = new IllegalStateException("boom");
        inner[0].onError(failure);

        assertEquals(List.of("prefetch 2", "a", "b", "done boom"), seen);
        assertSame(failure, inner[0].error);
        assertTrue(inner[0].queue.isEmpty());
    }
}
