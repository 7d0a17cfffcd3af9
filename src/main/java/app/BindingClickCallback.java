/*
 * Adds nothing to shared.ClickCallback; the constructor passes the listener and source id straight
 * up, so every call runs the parent's code.
 */
package app;

/**
 * A binding's click listener under the name that the bindings of package app use; the work is
 * shared.ClickCallback's, and BindingClickCallback.Listener is its Listener.
 */
public class BindingClickCallback extends shared.ClickCallback {

    public BindingClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
