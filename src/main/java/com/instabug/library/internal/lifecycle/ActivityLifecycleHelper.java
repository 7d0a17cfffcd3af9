/*
 * Static lifecycle entry points for activities. Each method checks its activity with
 * ParameterChecks.checkParameter, and the save-state method also checks its bundle. The callbacks
 * argument is neither checked nor used.
 */
package com.instabug.library.internal.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import checks.ParameterChecks;

public abstract class ActivityLifecycleHelper {
    public static void onActivityCreated(LifecycleCallbacks callbacks, Activity activity) {
        ParameterChecks.checkParameter(activity, "activity");
    }

    public static void onActivitySaveInstanceState(LifecycleCallbacks callbacks, Activity activity, Bundle outState) {
        ParameterChecks.checkParameter(activity, "activity");
        // The activity is checked before the bundle, so when both are invalid the activity check
        // runs first.
        ParameterChecks.checkParameter(outState, "outState");
    }

    public static void onActivityStarted(LifecycleCallbacks callbacks, Activity activity) {
        ParameterChecks.checkParameter(activity, "activity");
    }

    public static void onActivityResumed(LifecycleCallbacks callbacks, Activity activity) {
        ParameterChecks.checkParameter(activity, "activity");
    }
}
