/*
 * Opens stores over one context. The DevicePrefs instance is created once and then reused, while
 * the API provider, cache store and session store are built anew on every call.
 */
package o;

import android.content.Context;

/**
 * The device's own stores; the preferences store is opened on first use and then kept.
 */
public class DeviceStorage {
    private final Context context;
    private DevicePrefs prefs;

    public DeviceStorage(Context context) {
        this.context = context;
    }

    /** The device's preferences. */
    public synchronized DevicePrefs valueOf() {
        // Because the method is synchronized, concurrent first calls still build only one
        // DevicePrefs.
        if (prefs == null) {
            prefs = new DevicePrefs(context);
        }
        return prefs;
    }

    /** The signed-in user's values that API calls send, read from the app's user preferences. */
    public app.ApiProvider getApiProvider() {
        return new app.ApiProvider(new AppDatabase(context).getPreferences());
    }

    /** The API cache's records, in the file the cache interceptor records into. */
    public SharedPreferenceStore getCache() {
        return new SharedPreferenceStore(context, "api_cache");
    }

    /** The session's values, in the user preferences that API calls read them from. */
    public SharedPreferenceStore getSession() {
        // packageName_preferences is the file name that Android's default shared preferences use.
        return new SharedPreferenceStore(context, context.getPackageName() + "_preferences");
    }
}
