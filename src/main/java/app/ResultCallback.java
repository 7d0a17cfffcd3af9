/*
 * Both outcomes arrive in one call, as result and error together.
 */
package app;

/**
 * Receives the outcome of a media request: the result, or the error that ended it.
 */
public interface ResultCallback<T> {
    void onComplete(T result, Throwable error);
}
