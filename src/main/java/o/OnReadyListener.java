/*
 * Callback with a single no-argument, no-result notification, onReady.
 */
package o;

public interface OnReadyListener {
    void onReady();
}
