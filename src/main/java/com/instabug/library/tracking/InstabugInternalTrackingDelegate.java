/*
 * Delegates to the shared activity counter, so the target is whatever activity it last saw resumed
 * and not yet paused.
 */
package com.instabug.library.tracking;

import android.app.Activity;

/**
 * The kit's view of the app's screens: the activity a kit screen is opened over.
 */
public final class InstabugInternalTrackingDelegate {

    private static final InstabugInternalTrackingDelegate INSTANCE = new InstabugInternalTrackingDelegate();

    private InstabugInternalTrackingDelegate() {
    }

    public static InstabugInternalTrackingDelegate getInstance() {
        return INSTANCE;
    }

    /**
     * The activity last resumed, or null when none is on screen.
     */
    public Activity getTargetActivity() {
        // Also null when the counter was registered after the activity resumed.
        return ActivityCounter.getInstance().getCurrentActivity();
    }
}
