package o;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class createUShort<T> implements readExifSegment<T>, setThumbnailData {
    final AtomicReference<setThumbnailData> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(setThumbnailData disposable) {
        writeInt.InstrumentAction(this.upstream, disposable, getClass());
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
