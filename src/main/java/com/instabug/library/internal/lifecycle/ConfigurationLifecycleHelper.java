/*
 * Static configuration-lifecycle hooks. notifyConfigurationChanged checks newConfig with
 * ParameterChecks, while notifyCreated has an empty body.
 */
package com.instabug.library.internal.lifecycle;

import android.content.res.Configuration;

import checks.ParameterChecks;

public abstract class ConfigurationLifecycleHelper {
    public static void notifyCreated(ConfigurationCallbacks callbacks) {
    }

    public static void notifyConfigurationChanged(ConfigurationCallbacks callbacks, Configuration newConfig) {
        ParameterChecks.checkParameter(newConfig, "newConfig");
    }
}
