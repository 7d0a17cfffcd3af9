/*
 * Sends the Loading singleton and nothing else; the listener is a raw type, which is why the
 * unchecked warning is suppressed.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Tells an SDK call's listener that the call has started.
 */
public final class ResponseCallbacks {
    private ResponseCallbacks() {
    }

    @SuppressWarnings("unchecked")
    public static void notifyListener(ResponseListener listener) {
        listener.onEvent(Response.Loading.INSTANCE);
    }
}
