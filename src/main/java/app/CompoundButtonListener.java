/*
 * Listener whose constructor ignores its arguments and whose onEvent does nothing.
 */
package app;

public final class CompoundButtonListener implements CompoundButtonCallbacks.Listener {

    public CompoundButtonListener(CallbackRegistry.Entry entry, ErrorCallback hubSDKErrorCallback) {

    }


    @Override
    public final void onEvent(Object event) {

    }

}
