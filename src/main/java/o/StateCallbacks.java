/*
 * Listener for three state transitions: stopped, started and reset.
 */
package o;

public interface StateCallbacks {

    void onStopped();

    void onStarted();

    void onReset();
}
