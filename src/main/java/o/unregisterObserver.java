package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;

/**
 * An observable stream; each operator hands on to RxJava's Observable and wraps the result again.
 */
public abstract class unregisterObserver<T> extends Observable<T> {

    /**
     * Emits 0, 1, 2... first after initialDelay, then every period.
     */
    public static unregisterObserver<Long> valueOf(long initialDelay, long period, TimeUnit unit) {
        return from(Observable.interval(initialDelay, period, unit));
    }

    /**
     * Combines the latest items of both sources, once each has emitted.
     */
    public static <T1, T2, R> unregisterObserver<R> InstrumentAction(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return from(Observable.combineLatest(first, second, combiner));
    }

    /**
     * Combines the latest items of the three sources, once each has emitted.
     */
    public static <T1, T2, T3, R> unregisterObserver<R> valueOf(ObservableSource<? extends T1> first,
            ObservableSource<? extends T2> second, ObservableSource<? extends T3> third,
            Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return from(Observable.combineLatest(first, second, third, combiner));
    }

    /**
     * Subscribes to this stream on the given scheduler.
     */
    public final unregisterObserver<T> $values(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /**
     * Delivers items on the given scheduler.
     */
    public final unregisterObserver<T> Instrument(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /**
     * Maps each item to a stream and emits the items of all those streams.
     */
    public final <R> unregisterObserver<R> Instrument(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return from(flatMap(mapper));
    }

    /**
     * Subscribes with an item consumer; errors go to the global error handler.
     */
    public final Disposable $values(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /**
     * The same flat map as Instrument, under the name other callers use.
     */
    public final <R> unregisterObserver<R> toString(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return Instrument(mapper);
    }

    public static <T> unregisterObserver<T> from(final ObservableSource<T> source) {
        return new unregisterObserver<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
