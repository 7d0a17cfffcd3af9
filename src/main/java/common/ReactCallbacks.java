/*
 * A listener for the three ways a screen opened for React can end.
 */
package common;

/**
 * Hears how a screen opened for React ends: with a result, cancelled, or dismissed.
 */
public interface ReactCallbacks {
    void onResult();

    void onCancel();

    void onDismiss();
}
