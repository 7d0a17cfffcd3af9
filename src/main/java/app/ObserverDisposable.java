/*
 * Pairs a CompletionObserver with a volatile disposed flag. onComplete and onError forward
 * straight to the observer, while dispose only sets the flag, which isDisposed and checkDisposed
 * report.
 */
package app;

public class ObserverDisposable implements DisposableToken {
    private volatile boolean disposed;
    private final CompletionObserver observer;

    public ObserverDisposable(CompletionObserver observer) {
        this.observer = observer;
    }

    /**
     * Forwarding does not consult the disposed flag.
     */
    public void onComplete() {
        this.observer.onComplete();
    }

    public void onError(Throwable th) {
        this.observer.onError(th);
    }

    @Override // app.DisposableToken
    public void dispose() {
        this.disposed = true;
    }

    @Override // app.DisposableToken
    public boolean isDisposed() {
        return this.disposed;
    }

    public boolean checkDisposed() {
        return isDisposed();
    }
}
