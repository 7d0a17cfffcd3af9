/*
 * Drives UpstreamObserver directly through onSubscribe and dispose. The handles only remember
 * whether they were disposed, and a subclass counts onStart calls.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The upstream-keeping observer: started once, and disposing it disposes its upstream. */
public class UpstreamObserverTest {

    /**
     * Handle keeps only a disposed flag, so the test can see whether the observer disposed it.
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

    /**
     * Counting ignores every signal, and its starts counter shows how often the observer started.
     */
    private static final class Counting extends UpstreamObserver<String> {
        int starts;

        @Override
        protected void onStart() {
            starts++;
        }

        @Override
        public void onNext(String t) {
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    @Test
    public void startsOnceAndDisposesItsUpstream() {
        Counting observer = new Counting();
        Handle first = new Handle();
        Handle second = new Handle();

        observer.onSubscribe(first);
        // A second subscription counts as a duplicate: it is disposed at once, while the first
        // stays held and the observer stays live.
        observer.onSubscribe(second);
        assertEquals(1, observer.starts);
        assertTrue(second.isDisposed());
        assertFalse(observer.isDisposed());

        observer.dispose();
        assertTrue(first.isDisposed());
        assertTrue(observer.isDisposed());

        // A handle that arrives after disposal is disposed at once and starts nothing.
        Handle late = new Handle();
        observer.onSubscribe(late);
        assertTrue(late.isDisposed());
        assertEquals(1, observer.starts);
    }
}
