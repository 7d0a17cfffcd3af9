/*
 * A static lookup with no state of its own; its results depend on the application's React host at
 * call time.
 */
package o;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.ReactContext;

/**
 * Finds the React context for an Android context: the context itself when it is one, else the
 * application's current React context, or null while React has not started.
 */
public final class ReactContexts {
    private ReactContexts() {
    }

    public static ReactContext get(Context context) {
        if (context instanceof ReactContext) {
            return (ReactContext) context;
        }
        // A null context goes straight on to the final null instead of throwing.
        Context app = context != null ? context.getApplicationContext() : null;
        // The host delegate is checked first, so getReactContext is asked only once the host
        // exists.
        if (app instanceof DreamApplication && ((DreamApplication) app).getReactHostDelegate() != null) {
            return ((DreamApplication) app).getReactContext();
        }
        return null;
    }
}
