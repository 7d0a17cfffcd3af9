/*
 * Two channels share one subscription: onNext receives first-channel items and onSecond receives
 * second-channel values.
 */
package app;

/**
 * Receives a stream of two channels: items of the first, values of the second.
 */
public interface DualSubscriber<F, S> {
    void onSubscribe(StreamSubscription subscription);

    void onNext(F f);

    void onSecond(S s);

    void onError(Throwable th);

    void onComplete();
}
