/*
 * The callbacks of one stream subscription. onSubscribe comes first with the stream's
 * DisposableHandle, and onNext may then follow any number of times.
 */
package o;

/**
 * Receives a stream's subscription, then its items, and at most one error or completion.
 */
public interface EventObserver<T> {
    void onSubscribe(DisposableHandle disposable);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
