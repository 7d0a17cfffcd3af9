/*
 * One string slot: the response on success, the error text otherwise.
 */
package o;

/**
 * Receives the outcome of a request: whether it succeeded, and the response or error text.
 */
public interface RequestCallback {
    void onResult(boolean success, String result);
}
