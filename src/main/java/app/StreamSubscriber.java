/*
 * onSubscribe gives the StreamSubscription used for demand, onNext delivers each item, and onError
 * or onComplete ends the stream.
 */
package app;

/**
 * Receives a stream's items under back-pressure: items only as far as requested, then one terminal
 * signal.
 */
public interface StreamSubscriber<T> {
    void onSubscribe(StreamSubscription subscription);

    void onNext(T t);

    void onError(Throwable th);

    void onComplete();
}
