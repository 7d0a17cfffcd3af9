/*
 * Adds nothing to shared.ClickCallback; its constructor passes listener and source id straight to
 * the superclass.
 */
package o;

/**
 * A binding's click listener under the name that the bindings of package o use; the work is
 * shared.ClickCallback's, and ClickCallback.Listener is its Listener.
 */
public class ClickCallback extends shared.ClickCallback {

    public ClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
