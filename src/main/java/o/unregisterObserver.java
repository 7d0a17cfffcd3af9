package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
     * Subscribes with an item consumer; errors go to the global error handler.
     */
    public final Disposable $values(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    static <T> unregisterObserver<T> from(final ObservableSource<T> source) {
        return new unregisterObserver<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }
}
