/*
 * Value emitter that also accepts a disposable or cancel action and reports whether it is
 * disposed.
 */
package app;

public interface CancellableEmitter<T> extends ValueEmitter<T> {
    void setDisposable(DisposableResource disposable);

    void setCancellable(CancelAction cancellable);

    boolean isDisposed();
}
