/*
 * Works from any Context by going to its application context. It returns null unless that is the
 * app's application class with a React host delegate already set; only then is the application's
 * getReactContext asked.
 */
package common;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.ReactContext;

/**
 * Finds the running React context through the app's React host; null while React has none.
 */
public class ReactContextHolder {
    protected ReactContextHolder() {
    }

    public static ReactContext getReactContext(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof DreamApplication && ((DreamApplication) app).getReactHostDelegate() != null) {
            return ((DreamApplication) app).getReactContext();
        }
        return null;
    }
}
