/*
 * One shared, eagerly made provider that screenshots the activity ActivityCounter reports as
 * current. It runs on the calling thread, passes the ignored view ids from the service locator to
 * the screenshot taker, and reports through the given callback.
 */
package com.instabug.library.screenshot;

import android.app.Activity;

import com.instabug.library.instacapture.screenshot.ScreenshotTaker;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.tracking.ActivityCounter;

/**
 * Captures the activity on screen, the one last resumed.
 */
public class ScreenshotProvider {

    private static final ScreenshotProvider INSTANCE = new ScreenshotProvider();

    private ScreenshotProvider() {
    }

    public static ScreenshotProvider getInstance() {
        return INSTANCE;
    }

    public void capture(ScreenshotCaptor.CapturingCallback callback) {
        Activity activity = ActivityCounter.Companion.getInstance().getCurrentActivity();
        if (activity == null) {
            // With no activity there is nothing to draw, so the callback fails at once.
            callback.onCapturingFailure(new IllegalStateException("No activity on screen to capture"));
            return;
        }
        try {
            callback.onCapturingSuccess(ScreenshotTaker.takeScreenshot(activity, CoreServiceLocator.getIgnoredViewsIds()).$values());
        } catch (RuntimeException e) {
            callback.onCapturingFailure(e);
        }
    }
}
