/*
 * Transforms the single value of a source Single with a mapper function. Subscribing wires a
 * MapObserver to the source, which forwards the subscription and errors unchanged and replaces the
 * success value with the mapper's result. A throwing mapper is turned into an error signal instead
 * of a success.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class ObservableMap<T, R> extends Single<R> {
    Function<? super T, ? extends R> mapper;
    SingleSource<? extends T> source;

    @Override // o.Observable
    protected void subscribeActual(SingleObserver<? super R> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    public static final class MapObserver<T, R> implements SingleObserver<T> {
        final SingleObserver<? super R> downstream;
        final Function<? super T, ? extends R> mapper;

        public MapObserver(SingleObserver<? super R> observer, Function<? super T, ? extends R> function) {
            this.downstream = observer;
            this.mapper = function;
        }

        @Override // o.Observer
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override // o.Observer
        public void onSuccess(T t) {
            R value;
            try {
                // The mapper's output is passed to EmojiAppCompatButton.InstrumentAction with a
                // null-value message before delivery.
                value = EmojiAppCompatButton.InstrumentAction(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                // Fatal errors are rethrown; others go to onError, and the return keeps onSuccess
                // from also firing downstream.
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            this.downstream.onSuccess(value);
        }

        @Override // o.Observer
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
