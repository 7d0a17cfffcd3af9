/*
 * Untyped callback; receivers must cast the Object result themselves.
 */
package o;

/**
 * Receives a result (ActionListener, DefaultCallback).
 */
public interface ResultListener {
    void onResult(Object result);
}
