/*
 * Receives the outcome of one call: onResult with its value, or onError with its failure.
 */
package o;

/**
 * Takes the result or the error of one call (ObserverAdapter).
 */
interface DeliveryCallback<T> {
    void onResult(T value);

    void onError(Throwable error);
}
