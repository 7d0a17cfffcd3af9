/*
 * Wraps an Observable. map builds a new request over the mapped stream and leaves this one
 * unchanged, and the mapper runs only once something subscribes.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * A request that answers later, as an observable of its result.
 */
public final class AsyncRequest<T> {
    private final Observable<T> source;

    public AsyncRequest(Observable<T> source) {
        this.source = source;
    }

    public <R> AsyncRequest<R> map(Function<? super T, ? extends R> mapper) {
        return new AsyncRequest<>(source.map(mapper));
    }

    public Observable<T> toObservable() {
        return source;
    }
}
