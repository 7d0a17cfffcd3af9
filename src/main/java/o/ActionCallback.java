/*
 * Callback with one no-argument, no-result method, invoke, for running an action.
 */
package o;

public interface ActionCallback {
    void invoke();
}
