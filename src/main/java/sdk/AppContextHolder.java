/*
 * The appContext field is read from o.AppContextHolder once, when this class is initialized. Later
 * reads return that value unless code assigns the public field. Config has no members.
 */
package sdk;

import android.content.Context;

/**
 * The application context that the kit's stores open their files with, taken from the running
 * application when the holder is first used.
 */
public final class AppContextHolder {
    public static Context appContext = o.AppContextHolder.getContext();

    private AppContextHolder() {
    }

    /** The kit's settings for a component being set up. */
    public static final class Config {
    }
}
