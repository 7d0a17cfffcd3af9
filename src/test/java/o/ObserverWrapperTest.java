/*
 * Puts an ObserverWrapper between a hand-made upstream handle and a recording downstream. onNext
 * and onComplete pass through in order, and the wrapper announces itself downstream in place of
 * the upstream handle. Disposing the wrapper disposes the upstream. A second handle offered to
 * onSubscribe is disposed on arrival while the first stays live.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The wrapper hands signals on unchanged and takes only the first upstream handle. */
public class ObserverWrapperTest {
    /**
     * Handle implements setPrimaryNavigationFragment with just a flag, so the test can see whether
     * dispose reached it.
     */
    private static final class Handle implements setPrimaryNavigationFragment {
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
     * Recorder implements getBreadCrumbTitle by appending every signal to one list, including the
     * handle passed to onSubscribe, so positions in seen show the order of arrival.
     */
    private static final class Recorder implements getBreadCrumbTitle {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onSubscribe(setPrimaryNavigationFragment upstream) {
            seen.add(upstream);
        }

        @Override
        public void onNext(Object value) {
            seen.add(value);
        }

        @Override
        public void onError(Throwable error) {
            seen.add(error);
        }

        @Override
        public void onComplete() {
            seen.add("done");
        }
    }

    @Test
    public void forwardsSignalsAndDisposesUpstream() {
        Recorder downstream = new Recorder();
        ObserverWrapper wrapper = new ObserverWrapper(downstream);
        Handle upstream = new Handle();
        wrapper.onSubscribe(upstream);
        wrapper.onNext(7);
        wrapper.onComplete();
        // The first entry is the wrapper, not upstream, so the downstream's only handle is the
        // wrapper.
        assertSame(wrapper, downstream.seen.get(0));
        assertEquals(7, downstream.seen.get(1));
        assertEquals("done", downstream.seen.get(2));

        wrapper.dispose();
        assertTrue(upstream.isDisposed());
        assertTrue(wrapper.isDisposed());
    }

    @Test
    public void aSecondUpstreamIsDisposedAndNotAnnounced() {
        Recorder downstream = new Recorder();
        ObserverWrapper wrapper = new ObserverWrapper(downstream);
        Handle first = new Handle();
        Handle second = new Handle();
        wrapper.onSubscribe(first);
        wrapper.onSubscribe(second);
        assertTrue(second.isDisposed());
        assertFalse(first.isDisposed());
        assertEquals(1, downstream.seen.size());
    }
}
