/*
 * Wraps an Rx Observable so that service results can be mapped with the app's Mapper; subscribing
 * forwards the observer to the wrapped source.
 */
package app;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A stream of values from the app's services; a mapper turns each value into another.
 */
public final class DataStream<T> extends Observable<T> {
    private final Observable<T> source;

    private DataStream(Observable<T> source) {
        this.source = source;
    }

    public static <T> DataStream<T> from(Observable<T> source) {
        return new DataStream<>(source);
    }

    public <R> DataStream<R> map(Mapper<? super T, ? extends R> mapper) {
        // Builds a new stream over source.map and leaves the original untouched; the mapper runs
        // only once something subscribes.
        return new DataStream<R>(source.map(mapper::invoke));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscriber subscribes to the source anew, so a cold source repeats its work for
        // every subscriber.
        source.subscribe(observer);
    }
}
