/*
 * Adds nothing to its superclass but a public constructor that passes the listener and source id
 * through unchanged.
 */
package binding;

/**
 * A binding's click listener under the name that the bindings of package binding use; the work is
 * shared.ClickCallback's, and OnClickCallback.Listener is its Listener.
 */
public class OnClickCallback extends shared.ClickCallback {

    public OnClickCallback(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
