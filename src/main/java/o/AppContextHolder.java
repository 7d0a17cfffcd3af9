/*
 * Keeps no state of its own: every getContext call reads the application class's static context
 * again instead of caching it.
 */
package o;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;

/**
 * The application context for code that has none of its own: the running DreamApplication's,
 * or null before the application has started.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static Context getContext() {
        return DreamApplication.getAppContextStatic();
    }
}
