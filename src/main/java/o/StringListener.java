/*
 * Callback receiving a string on success or a string on error.
 */
package o;

public interface StringListener {
    void onResult(String value);

    void onError(String value);
}
