/*
 * Base for an observer that can also be disposed from outside. The Disposable received in
 * onSubscribe is held in one atomic slot, which dispose and isDisposed share.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava 3's disposable observer (readExifSegment is RxJava's Observer, setThumbnailData its
 * Disposable, writeInt its EndConsumerHelper).
 */
public abstract class createUShort<T> implements Observer<T>, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable. A later one is disposed and reported through
        // EndConsumerHelper.
        EndConsumerHelper.setOnce(this.upstream, disposable, getClass());
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }
}
