/*
 * Static defaults that DefaultActivityLifecycleCallbacks delegates to; the paused hook passes the
 * activity to ParameterChecks under the name activity.
 */
package com.instabug.library.internal.lifecycle;

import android.app.Activity;

import checks.ParameterChecks;

/**
 * The default activity hooks: each only checks its non-null arguments.
 */
public abstract class ActivityLifecycleCallbacksDefaults extends ActivityLifecycleHelper {

    public static void onActivityPaused(LifecycleCallbacks callbacks, Activity activity) {
        ParameterChecks.checkParameter(activity, "activity");
    }
}
