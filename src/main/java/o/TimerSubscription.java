package o;

import io.reactivex.rxjava3.disposables.Disposable;

/** Holds the running ticker of a timer view; a new one replaces and ends the old one. */
public final class TimerSubscription {
    private Disposable current;

    /**
     * Disposes the held one first, so two tickers never run together; set(null) just ends the
     * current one.
     */
    public void set(Disposable disposable) {
        dispose();
        current = disposable;
    }

    public void dispose() {
        if (current != null) {
            current.dispose();
            current = null;
        }
    }

    public boolean isDisposed() {
        // Also true when nothing is held, as after dispose, which nulls the field so that a second
        // dispose does nothing.
        return current == null || current.isDisposed();
    }
}
