/*
 * Checks an observer wrapper that serialises signals to one downstream observer. The downstream
 * records what it sees, and on "a" it re-enters the wrapper with another item and a completion.
 * The test shows that re-entrant signals are queued behind the current delivery and that items
 * after completion are dropped. A null item disposes upstream and ends with an error instead.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ThreadSafeObserverTest {
    /**
     * Upstream handle that only records whether dispose was called.
     */
    private static final class Handle implements DisposableHandle {
        boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    private final List<Object> seen = new ArrayList<>();
    private ThreadSafeObserver observer;

    private final StreamObserver<Object> downstream = new StreamObserver<Object>() {
        @Override
        public void onSubscribe(DisposableHandle disposable) {
        }

        @Override
        public void onNext(Object value) {
            seen.add(value);
            // Re-entrant calls made during delivery. "end of a" is recorded before "b" because
            // these signals wait until this onNext returns.
            if ("a".equals(value)) {
                observer.onNext("b");
                observer.onComplete();
                seen.add("end of a");
            }
        }

        @Override
        public void onError(Throwable error) {
            seen.add(error.getClass());
        }

        @Override
        public void onComplete() {
            seen.add("done");
        }
    };

    @Test
    public void signalsSentDuringADeliveryWaitTheirTurn() {
        observer = new ThreadSafeObserver(downstream);
        observer.onSubscribe(new Handle());
        observer.onNext("a");
        // Arrives after completion, so it never reaches the downstream.
        observer.onNext("late");
        assertEquals(Arrays.asList("a", "end of a", "b", "done"), seen);
    }

    @Test
    public void aNullItemCancelsUpstreamAndFails() {
        observer = new ThreadSafeObserver(downstream);
        Handle upstream = new Handle();
        observer.onSubscribe(upstream);
        // Null is refused: upstream is disposed, and the downstream gets a NullPointerException
        // instead of an item.
        observer.onNext(null);
        assertTrue(upstream.disposed);
        assertEquals(Arrays.<Object>asList(NullPointerException.class), seen);
    }
}
