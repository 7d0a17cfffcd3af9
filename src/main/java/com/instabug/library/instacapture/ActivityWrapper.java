/*
 * Wraps an activity in a WeakReference; get returns null once the activity has been garbage
 * collected.
 */
package com.instabug.library.instacapture;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Holds an activity weakly, so a pending capture does not keep it alive.
 */
public class ActivityWrapper implements ActivityReference {

    private final WeakReference<Activity> activity;

    /**
     * A null activity gives a wrapper whose get returns null.
     */
    public ActivityWrapper(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public Activity get() {
        return activity.get();
    }
}
