/*
 * Collects RxJava subscriptions so that an owner can end them together. All four methods delegate
 * to one CompositeDisposable. values() and dispose() differ in what happens afterwards: values()
 * ends the held subscriptions and keeps accepting new ones, while dispose() ends them for good.
 */
package o;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds subscriptions and ends them all at once; once disposed it ends any later one at once.
 */
public final class MetadataListReader$ByteBufferReader implements Disposable {
    /**
     * This is the only state the holder has, so its disposed flag is the holder's disposed flag.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Adds the subscription; false when this holder was already disposed. */
    public boolean valueOf(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** Ends the held subscriptions but stays open for new ones. */
    public void values() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
