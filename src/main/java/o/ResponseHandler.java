/*
 * All four static overloads funnel into the listener-first form, which sends the Loading singleton
 * to the listener; none of them sends Complete or Error.
 */
package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The subscribe step of an SDK call: once the call is subscribed to, its listener hears Loading
 * until Complete or Error follows.
 */
public class ResponseHandler {

    public static void notifyListener(ResponseListener listener, ResponseHandler handler, boolean flag) {
        notifyListener(listener, handler);
    }

    public static void notifyListener(ResponseHandler handler, ResponseListener listener) {
        notifyListener(listener, handler);
    }

    public static void notifyListener(ResponseListener listener, ResponseHandler handler) {
        // The cast to the raw Response type lets a listener of any type parameter accept the
        // singleton.
        listener.onEvent((Response) Response.Loading.INSTANCE);
    }

    public static void deliver(ResponseHandler handler, ResponseListener listener) {
        notifyListener(listener, handler);
    }
}
