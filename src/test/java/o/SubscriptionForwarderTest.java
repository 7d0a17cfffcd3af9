/*
 * Drives a SubscriptionForwarder with two subscriptions, then a value, an error and a completion,
 * and records what reaches a list-backed observer. The first handle lands in the shared
 * AtomicReference and stays live. The second is disposed and does not replace it. The observer
 * never gets an onSubscribe call, and the three other signals arrive in order, with completion
 * still delivered after the error.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** Signals pass straight through; the subscription goes to the shared reference once. */
public class SubscriptionForwarderTest {

    /**
     * A minimal handle whose only state is the flag the assertions read back after dispose.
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

    @Test
    public void forwardsSignalsAndKeepsTheFirstSubscription() {
        List<String> seen = new ArrayList<>();
        EventObserver<Object> downstream = new EventObserver<Object>() {
            @Override
            public void onSubscribe(DisposableHandle disposable) {
                seen.add("subscribe");
            }

            @Override
            public void onNext(Object t) {
                seen.add("next " + t);
            }

            @Override
            public void onError(Throwable t) {
                seen.add("error " + t.getMessage());
            }

            @Override
            public void onComplete() {
                seen.add("complete");
            }
        };
        // It starts empty, so the first onSubscribe is the one that fills it.
        AtomicReference<DisposableHandle> shared = new AtomicReference<>();
        SubscriptionForwarder forwarder = new SubscriptionForwarder(downstream, shared);

        Handle first = new Handle();
        Handle second = new Handle();
        forwarder.onSubscribe(first);
        forwarder.onSubscribe(second);
        forwarder.onNext(1);
        forwarder.onError(new IllegalStateException("boom"));
        forwarder.onComplete();

        assertSame(first, shared.get());
        assertFalse(first.isDisposed());
        assertTrue(second.isDisposed());
        // The list has no subscribe entry, so neither handle was passed on to the observer.
        assertEquals(List.of("next 1", "error boom", "complete"), seen);
    }
}
