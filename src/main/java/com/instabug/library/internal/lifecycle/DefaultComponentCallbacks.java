/*
 * Gives defaults to the component hooks: configuration changes and low memory go through
 * ComponentCallbacksDefaults, and trim-memory calls do nothing at any level.
 */
package com.instabug.library.internal.lifecycle;

import android.content.res.Configuration;

/**
 * Component callbacks whose hooks do nothing beyond their argument checks unless overridden.
 */
public interface DefaultComponentCallbacks extends ConfigurationCallbacks {

    @Override
    default void onConfigurationChanged(Configuration newConfig) {
        ComponentCallbacksDefaults.onConfigurationChanged(this, newConfig);
    }

    @Override
    default void onLowMemory() {
        ComponentCallbacksDefaults.onLowMemory(this);
    }

    @Override
    default void onTrimMemory(int level) {
    }
}
