/*
 * A checked exception that carries only a message, with no cause chained.
 */
package o;

/** The failure that ConnectionCallback.onError reports. */
public class ConnectionError extends Exception {
    public ConnectionError(String message) {
        super(message);
    }
}
