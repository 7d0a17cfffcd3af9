/*
 * Answers every start call by invoking onCapturingFailure with an UnsupportedOperationException on
 * the caller's thread, before start returns.
 */
package com.instabug.library.internal.video;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;

/**
 * Would open the system's screen capture permission and capture through media projection. That
 * permission activity is not part of this build, so the capture fails at once through the
 * callback, and callers fall back to drawing the views.
 */
public final class RequestPermissionActivityLauncher {

    private RequestPermissionActivityLauncher() {
    }

    public static void start(Activity activity, boolean isVideo, boolean isScreenshot,
                             ScreenshotCaptor.CapturingCallback callback) {
        // The failure handler runs synchronously inside start, so state that a caller sets up only
        // after calling start is not yet in place when it runs.
        callback.onCapturingFailure(new UnsupportedOperationException(
                "Screen capture by media projection is not available"));
    }
}
