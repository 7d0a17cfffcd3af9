/*
 * blockingGet stores the onSuccess value and turns onComplete into a null result.
 */
package o;

/**
 * Receives the one value of a {@link performPause}, or its completion without one.
 */
public interface performSaveInstanceState {

    void onSuccess(Object value);

    void onComplete();
}
