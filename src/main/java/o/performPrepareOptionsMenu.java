/*
 * performPause implements this interface. blockingGet wraps any checked exception thrown by
 * subscribe.
 */
package o;

/**
 * A source of at most one value.
 */
public interface performPrepareOptionsMenu {

    void subscribe(performSaveInstanceState receiver) throws Exception;
}
