/*
 * Wraps RxJava observables so that chains keep this type. Every factory and operator builds or
 * calls an RxJava Observable and passes the result through stream. The anonymous subclass that
 * stream returns forwards each subscriber straight to that source. Nothing runs until a subscriber
 * arrives, and each new subscriber runs the source again.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * An observable stream (the same kind as unregisterObserver); each operator hands on to RxJava's
 * Observable and wraps the result again.
 */
public abstract class EventStream<T> extends unregisterObserver<T> {

    /**
     * Emits 0 once after the delay, then completes.
     */
    public static EventStream<Long> timer(long delay, TimeUnit unit) {
        // Emits 0L after the delay on RxJava's computation scheduler, which is Observable.timer's
        // default.
        return stream(Observable.timer(delay, unit));
    }

    /**
     * Fails every subscriber at once with the given error.
     */
    public static <T> EventStream<T> error(Throwable error) {
        return stream(Observable.<T>error(error));
    }

    /**
     * Runs the source for each subscriber; it emits through the emitter it is handed.
     */
    public static <T> EventStream<T> create(EmitterSource<T> source) {
        // Adapts RxJava's emitter to StreamEmitter so the source never sees RxJava types.
        // isDisposed lets a long-running source stop once its subscriber has disposed.
        return stream(Observable.create((ObservableEmitter<T> emitter) -> source.subscribe(new StreamEmitter<T>() {
            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        })));
    }

    /**
     * Maps each value to a stream and merges what those streams emit.
     */
    public final <R> EventStream<R> flatMap(StreamFunction<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return stream(super.flatMap(mapper));
    }

    /**
     * Subscribes to this stream, and so runs its work, on the given scheduler.
     */
    public final EventStream<T> runOn(Scheduler scheduler) {
        // Only the subscription, and whatever the source does during it, moves to the scheduler.
        // Values that a source emits from other threads arrive on those threads.
        return stream(subscribeOn(scheduler));
    }

    static <T> EventStream<T> stream(final ObservableSource<T> source) {
        return new EventStream<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                // The observer is forwarded directly, with no operator in between, so the wrapper
                // adds no buffering or threading of its own.
                source.subscribe(observer);
            }
        };
    }
}
