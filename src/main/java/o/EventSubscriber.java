/*
 * The same callbacks as EventObserver, minus onSubscribe, so no handle is passed.
 */
package o;

/**
 * Receives the items of a stream, then at most one error or completion.
 */
public interface EventSubscriber<T> {
    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
