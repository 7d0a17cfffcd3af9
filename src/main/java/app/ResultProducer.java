/*
 * Each subscribe serves one observer; its result comes through the ResultObserver callbacks.
 */
package app;

/** Produces one result, a value or an error, to each observer that subscribes. */
public interface ResultProducer<T> {
    void subscribe(ResultObserver<? super T> observer);
}
