package o;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;

/**
 * The insets set-up that a listener is told of: complete when it is set up, else an error.
 */
public class setupForInsets {
    public static void notifyListener(ResponseListener listener, setupForInsets target, boolean setUp) {
        listener.onEvent(setUp ? new Response.Complete<>(target)
                : new Response.Error(new IllegalStateException("insets not set up")));
    }
}
