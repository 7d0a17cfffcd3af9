package unnamed;

/**
 * Receives the answer of a BaseHttpRequest.
 */
public interface ResponseCallback {
}
