/*
 * Checks the listener, then sends it the one shared Loading instance as a Response; no other event
 * is sent.
 */
package app;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Sends a listener the state that needs no value: Loading, when a call has been subscribed to and
 * its result is still to come.
 */
public final class ResponseDispatcher {
    private ResponseDispatcher() {
    }

    public static void dispatch(ResponseListener listener) {
        Checks.checkParameterNotNull(listener, "listener");
        listener.onEvent((Response) Response.Loading.INSTANCE);
    }
}
