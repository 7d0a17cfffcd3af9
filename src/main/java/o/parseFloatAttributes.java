/*
 * Wraps the attributes in Response.Complete and calls the listener's onEvent with it once,
 * directly.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * Parsed attributes handed to a listener as a completed response.
 */
public class parseFloatAttributes {
    public static void notifyListener(ResponseListener listener, parseFloatAttributes attributes) {
        listener.onEvent(new Response.Complete<>(attributes));
    }
}
