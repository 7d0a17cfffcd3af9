/*
 * Fills every activity hook with a default, so an implementer overrides only the hooks it needs.
 * Most defaults pass this and the activity to the static helpers of
 * ActivityLifecycleCallbacksDefaults; stopped and destroyed do nothing.
 */
package com.instabug.library.internal.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks whose hooks do nothing beyond their argument checks unless
 * overridden.
 */
public interface DefaultActivityLifecycleCallbacks extends LifecycleCallbacks {

    @Override
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityLifecycleCallbacksDefaults.onActivityCreated(this, activity);
    }

    @Override
    default void onActivityStarted(Activity activity) {
        ActivityLifecycleCallbacksDefaults.onActivityStarted(this, activity);
    }

    @Override
    default void onActivityResumed(Activity activity) {
        ActivityLifecycleCallbacksDefaults.onActivityResumed(this, activity);
    }

    @Override
    default void onActivityPaused(Activity activity) {
        // An override that does not call this default skips the parameter check.
        ActivityLifecycleCallbacksDefaults.onActivityPaused(this, activity);
    }

    @Override
    default void onActivityStopped(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState goes to the helper along with the activity.
        ActivityLifecycleCallbacksDefaults.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    default void onActivityDestroyed(Activity activity) {
    }
}
