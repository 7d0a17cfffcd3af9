/*
 * Wraps a lazy Observable built from a Retrofit Call. Each operator returns a new wrapper around
 * the extended Observable. A chain such as
 * fromCall(call).doOnNext(...).subscribeOn(io).subscribe() therefore does nothing until subscribe.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The answer of one HTTP call as a stream: it emits the body once, or fails with the call's error.
 */
public final class ObservableResult<T> {
    private final Observable<T> observable;

    private ObservableResult(Observable<T> observable) {
        this.observable = observable;
    }

    /** Runs the call on subscription; a non-2xx answer fails with an IOException. */
    public static <T> ObservableResult<T> fromCall(Call<T> call) {
        return new ObservableResult<>(Observable.fromCallable(() -> {
            // clone gives each subscription its own Call, since a Retrofit Call runs only once.
            // Without it, a second subscriber would fail.
            Response<T> response = call.clone().execute();
            // A success status with no body, such as 204, also fails here. Subscribers therefore
            // only ever see non-null items.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body();
        }));
    }

    public ObservableResult<T> doOnNext(EventConsumer<T> consumer) {
        return new ObservableResult<>(observable.doOnNext(consumer::accept));
    }

    public ObservableResult<T> doOnError(EventConsumer<Throwable> consumer) {
        return new ObservableResult<>(observable.doOnError(consumer::accept));
    }

    public ObservableResult<T> onErrorReturnItem(T item) {
        return new ObservableResult<>(observable.onErrorReturnItem(item));
    }

    public ObservableResult<T> subscribeOn(Scheduler scheduler) {
        return new ObservableResult<>(observable.subscribeOn(scheduler));
    }

    public Observable<T> toObservable() {
        return observable;
    }

    public void subscribe() {
        // Items are dropped and errors go to ErrorLogger.log. An error is therefore never treated
        // as undelivered.
        observable.subscribe(value -> { }, ErrorLogger::log);
    }
}
