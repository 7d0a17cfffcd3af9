/*
 * One way of capturing an activity's screenshot into a callback; FACTORY picks an implementation
 * by capture mode.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;

public interface CaptureStrategy {

    CaptureStrategyFactory FACTORY = CaptureStrategyFactory.INSTANCE;

    void capture(Activity activity, ScreenshotCaptor.CapturingCallback callback);
}
