/*
 * Wraps an RxJava Disposable and forwards dispose and isDisposed to it; the constructor is
 * package-private, so only package common wraps one.
 */
package common;

import io.reactivex.disposables.Disposable;

/**
 * The handle of a running common.Observable subscription.
 */
public final class Subscription implements Disposable {
    private final Disposable disposable;

    Subscription(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
