/*
 * Listener that discards its constructor arguments and every delivered value.
 */
package app;

public final class EmptyValueListener implements ValueCallbacks.Listener {

    public EmptyValueListener(RequestHost.Handle handle, String str) {
    }

    @Override
    public final void onValue(Object obj) {
    }
}
