/*
 * Guards an observer's upstream slot so it is set only once. This class checks for null itself and
 * leaves storing or disposing to d.a, whose boolean it returns as is.
 */
package o;

import io.reactivexport.internal.disposables.d;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps an observer's upstream handle: the first one is stored, any later one is disposed.
 */
final class UpstreamHelper {
    private UpstreamHelper() {
    }

    /**
     * Stores next if the reference is empty and returns true; otherwise disposes next and returns
     * false (the observer's class names the subscriber that was subscribed twice).
     */
    static boolean setOnce(AtomicReference<DisposableHandle> upstream, DisposableHandle next, Class<?> observer) {
        // A null handle throws at once, before the reference is touched, so the slot never holds
        // null from this path.
        if (next == null) {
            throw new NullPointerException("next is null");
        }
        return d.a(upstream, next);
    }
}
