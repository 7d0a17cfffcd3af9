package common;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

/**
 * A stream whose operators keep this type, ending in a Subscription.
 */
public final class Observable<T> {
    private final io.reactivex.Observable<T> source;

    public Observable(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    public Observable<T> subscribeOn(Scheduler scheduler) {
        return new Observable<>(source.subscribeOn(scheduler));
    }

    public Observable<T> observeOn(Scheduler scheduler) {
        return new Observable<>(source.observeOn(scheduler));
    }

    public Subscription subscribe(Consumer<? super T> onNext) {
        return new Subscription(source.subscribe(onNext));
    }

    public Subscription subscribe(common.Consumer<? super T> onNext, common.Consumer<? super Throwable> onError) {
        return new Subscription(source.subscribe(onNext::accept, onError::accept));
    }
}
