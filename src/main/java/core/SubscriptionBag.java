/*
 * add returns true when the subscription is kept, and false when the bag was already disposed.
 */
package core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Holds the subscriptions that a client starts. */
public final class SubscriptionBag {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** Cancels every subscription held; later ones added are cancelled at once. */
    public void dispose() {
        disposables.dispose();
    }
}
