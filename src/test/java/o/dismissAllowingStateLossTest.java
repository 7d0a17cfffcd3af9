package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class dismissAllowingStateLossTest {

    /** Records what reaches it. */
    static final class Downstream implements getBreadCrumbTitle {
        final List<Object> events = new ArrayList<>();
        setPrimaryNavigationFragment handle;

        @Override public void onSubscribe(setPrimaryNavigationFragment upstream) { handle = upstream; }
        @Override public void onNext(Object value) { events.add(value); }
        @Override public void onError(Throwable error) { events.add(error); }
        @Override public void onComplete() { events.add("complete"); }
    }

    /** An upstream that is a fusable queue granting whatever mode it is asked for. */
    static final class QueueUpstream implements isOverlapAllowed, prepareDialog {
        boolean disposed;
        int requested = -1;

        @Override public boolean offer(Object value) { return true; }
        @Override public void clear() { }
        @Override public boolean isEmpty() { return true; }
        @Override public void dispose() { disposed = true; }
        @Override public boolean isDisposed() { return disposed; }
        @Override public int a(int mode) { requested = mode; return mode; }
    }

    /** Passes values on, failing on a null one. */
    static final class Forwarder extends dismissAllowingStateLoss {
        Forwarder(getBreadCrumbTitle downstream) { super(downstream); }

        @Override
        public void onNext(Object value) {
            if (value == null) {
                fail(new NullPointerException("null value"));
                return;
            }
            downstream.onNext(value);
        }

        int requestFusion(int mode) { return fuse(mode); }
    }

    @After
    public void resetHooks() {
        RxJavaPlugins.reset();
    }

    @Test
    public void takesOneUpstreamAndFusesWithItsQueue() {
        Downstream downstream = new Downstream();
        Forwarder observer = new Forwarder(downstream);
        QueueUpstream upstream = new QueueUpstream();
        observer.onSubscribe(upstream);
        assertSame(observer, downstream.handle);

        QueueUpstream second = new QueueUpstream();
        observer.onSubscribe(second);
        assertTrue(second.disposed);
        assertFalse(upstream.disposed);

        assertEquals(1, observer.requestFusion(1));
        assertEquals(1, observer.fusionMode);
        // A mode with the boundary bit is refused without asking upstream.
        upstream.requested = -1;
        assertEquals(0, observer.requestFusion(1 | 4));
        assertEquals(-1, upstream.requested);
    }

    @Test
    public void aFailureDisposesUpstreamAndEndsOnce() {
        List<Throwable> late = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(late::add);
        Downstream downstream = new Downstream();
        Forwarder observer = new Forwarder(downstream);
        QueueUpstream upstream = new QueueUpstream();
        observer.onSubscribe(upstream);

        observer.onNext("a");
        observer.onNext(null);
        assertTrue(upstream.disposed);
        assertEquals(2, downstream.events.size());
        assertTrue(downstream.events.get(1) instanceof NullPointerException);

        observer.onComplete();
        IllegalStateException lateError = new IllegalStateException("late");
        observer.onError(lateError);
        assertEquals(2, downstream.events.size());
        assertEquals(1, late.size());
        assertSame(lateError, late.get(0));
    }
}
