/*
 * Singleton strategy whose doCapture starts RequestPermissionActivityLauncher with the activity
 * and callback, so any screenshot result reaches the callback through that launcher rather than
 * from this method; the base capture handles the recording stop and failures.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.internal.video.RequestPermissionActivityLauncher;
import com.instabug.library.screenshot.ScreenshotCaptor;

import kotlin.jvm.internal.Intrinsics;

public final class MediaProjectionCapture extends AbstractScreenshotCapture {

    public static final MediaProjectionCapture INSTANCE = new MediaProjectionCapture();

    private MediaProjectionCapture() {
    }

    @Override
    public void doCapture(Activity activity, ScreenshotCaptor.CapturingCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        RequestPermissionActivityLauncher.start(activity, false, true, callback);
    }
}
