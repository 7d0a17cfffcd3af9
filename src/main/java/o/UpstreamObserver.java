/*
 * Abstract observer base that keeps its upstream handle in an atomic reference shared by dispose,
 * isDisposed and onSubscribe. Subclasses override onStart, which runs only when setOnce accepts
 * the handle.
 */
package o;

import io.reactivexport.internal.disposables.d;

import java.util.concurrent.atomic.AtomicReference;

public abstract class UpstreamObserver<T> implements StreamObserver<T>, DisposableHandle {
    final AtomicReference<DisposableHandle> upstream = new AtomicReference<>();

    @Override
    public final void dispose() {
        d.a(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds d.DISPOSED, not merely that a handle is present.
        return this.upstream.get() == d.DISPOSED;
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        if (UpstreamHelper.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    protected void onStart() {
    }
}
