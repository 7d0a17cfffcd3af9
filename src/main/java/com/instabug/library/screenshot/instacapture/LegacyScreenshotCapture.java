/*
 * Singleton strategy whose doCapture uses the activity only for its null check and lets
 * ScreenshotProvider capture into the callback; the finishing check, recording stop and error
 * reporting come from AbstractScreenshotCapture.capture.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;
import com.instabug.library.screenshot.ScreenshotProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyScreenshotCapture extends AbstractScreenshotCapture {

    public static final LegacyScreenshotCapture INSTANCE = new LegacyScreenshotCapture();

    private LegacyScreenshotCapture() {
    }

    @Override
    public void doCapture(Activity activity, ScreenshotCaptor.CapturingCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ScreenshotProvider.getInstance().capture(callback);
    }
}
