/*
 * An RxJava operator that transforms its source's success value with mapper. subscribeActual wraps
 * the downstream observer in a MapObserver and subscribes that to the source. Completion and
 * errors pass through unchanged, and disposal is forwarded upstream.
 */
package o;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleMap<T, R> extends SingleOperator<T, R> {
    Function<? super T, ? extends R> mapper;

    @Override
    protected void subscribeActual(final MaybeObserver<? super R> observer) {
        source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    public static final class MapObserver<T, R> implements MaybeObserver<T>, Disposable {
        final MaybeObserver<? super R> downstream;
        final Function<? super T, ? extends R> mapper;
        Disposable upstream;

        public MapObserver(final MaybeObserver<? super R> downstream, final Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void dispose() {
            final Disposable upstream = this.upstream;
            // DISPOSED is swapped in first, so isDisposed reads the shared constant from then on.
            this.upstream = DisposableHelper.DISPOSED;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onSubscribe(final Disposable upstream) {
            // validate rejects a second upstream while one is already set and keeps the first.
            // Downstream receives this observer, so it can dispose through it.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(final T t) {
            final Object mapped;
            try {
                // The null-result message goes to NullChecks.requireNonNull. Anything thrown by it
                // or by the mapper is caught below.
                mapped = NullChecks.requireNonNull(this.mapper.apply(t), "The mapper returned a null item");
            }
            catch (final Throwable t2) {
                // Fatal errors are rethrown instead of being routed to onError. The return keeps
                // onSuccess from running after an error has been sent.
                Exceptions.throwIfFatal(t2);
                this.downstream.onError(t2);
                return;
            }
            this.downstream.onSuccess((R) mapped);
        }
    }
}
