/*
 * Stores and reads one boolean flag in a private shared-preferences file, reaching the file
 * through the application context when there is one.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

final class ProxyNotificationPrefs {

    private static SharedPreferences getPrefs(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context is preferred so that the same file is reached from any caller; a
        // null one falls back to the context passed in.
        if(appContext == null) {
            appContext = context;
        }

        return appContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    static void setProxyNotificationInitialized(Context context, boolean initialized) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean("proxy_notification_initialized", initialized);
        // apply updates the in-memory value at once and writes it to disk in the background.
        editor.apply();
    }

    static boolean isProxyNotificationInitialized(Context context) {
        // Reads false until the flag has been written.
        return getPrefs(context).getBoolean("proxy_notification_initialized", false);
    }
}
