/*
 * A typed callback trio that ResultProducer.subscribe drives for each observer.
 */
package app;

/** Receives onSubscribe first, then one success or one error. */
public interface ResultObserver<T> {
    void onSubscribe(CancelHandle handle);

    void onSuccess(T value);

    void onError(Throwable e);
}
