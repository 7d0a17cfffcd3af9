/*
 * One listener type can serve both single-value and streaming sources, because every callback
 * except onError has an empty default.
 */
package o;

/**
 * Told of a call's outcome: one success value (ObserverAdapter) or a stream's signals
 * (PrefetchObserver). A success is the value followed by completion; every signal but the error
 * is ignored unless overridden.
 */
public interface Observer<T> {
    default void onSubscribe(Disposable d) {
    }

    default void onNext(T value) {
    }

    default void onComplete() {
    }

    /**
     * Overriding onSuccess replaces both calls, so an override that still needs onNext and
     * onComplete must call them itself.
     */
    default void onSuccess(T value) {
        onNext(value);
        onComplete();
    }

    void onError(Throwable error);
}
