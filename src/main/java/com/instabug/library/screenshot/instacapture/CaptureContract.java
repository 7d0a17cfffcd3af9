/*
 * A screenshot request that exposes its callback, activity reference and start(); create builds
 * one from ScreenshotRequestArgs through the shared ScreenshotRequestFactory.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.instacapture.ActivityReference;
import com.instabug.library.screenshot.ScreenshotCaptor;

public interface CaptureContract {

    ScreenshotRequestFactory FACTORY = ScreenshotRequestFactory.INSTANCE;

    ScreenshotCaptor.CapturingCallback getCallback();

    ActivityReference getActivity();

    void start();

    static CaptureContract create(ScreenshotRequestArgs args) {
        return FACTORY.createRequest(args);
    }

}
