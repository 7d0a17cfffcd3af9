/*
 * A thin wrapper over an RxJava 2 Observable. Each operator applies the RxJava operator of the
 * same name and wraps the result in a new wrapper, so chains keep this type. Nothing runs until
 * one of the subscribe overloads, which return the resulting Disposable wrapped in a Subscription.
 */
package common;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A stream whose operators keep this type, ending in a Subscription.
 */
public final class Observable<T> {
    private final io.reactivex.Observable<T> source;

    public Observable(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> just(T value) {
        return new Observable<>(io.reactivex.Observable.just(value));
    }

    public <R> Observable<R> map(Function<? super T, ? extends R> mapper) {
        return new Observable<>(source.map(mapper));
    }

    /**
     * The mapper returns this wrapper type, so its inner RxJava source is taken out for RxJava's
     * flatMap.
     */
    public <R> Observable<R> flatMap(Function<? super T, Observable<R>> mapper) {
        return new Observable<>(source.flatMap(value -> mapper.apply(value).source));
    }

    public Observable<T> doOnNext(Consumer<? super T> onNext) {
        return new Observable<>(source.doOnNext(onNext));
    }

    /**
     * With no error handler, an error goes to RxJava's global error handler wrapped as
     * OnErrorNotImplementedException. The overload that takes only onNext does the same.
     */
    public Subscription subscribe() {
        return new Subscription(source.subscribe());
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
        // Method references turn the package's Consumer into RxJava's Consumer for both the items
        // and the error.
        return new Subscription(source.subscribe(onNext::accept, onError::accept));
    }
}
