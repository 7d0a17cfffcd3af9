/*
 * Static defaults that DefaultComponentCallbacks delegates to. A configuration change is handed,
 * with the same callbacks, to notifyConfigurationChanged from ConfigurationLifecycleHelper.
 */
package com.instabug.library.internal.lifecycle;

import android.content.res.Configuration;

/**
 * The default component hooks.
 */
public abstract class ComponentCallbacksDefaults extends ConfigurationLifecycleHelper {

    public static void onConfigurationChanged(ConfigurationCallbacks callbacks, Configuration newConfig) {
        notifyConfigurationChanged(callbacks, newConfig);
    }

    /**
     * Takes no action.
     */
    public static void onLowMemory(ConfigurationCallbacks callbacks) {
    }
}
