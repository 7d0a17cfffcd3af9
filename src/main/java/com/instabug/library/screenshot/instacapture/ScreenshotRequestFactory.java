/*
 * Assembles a CaptureController from request args: a fresh view capturer using the service-locator
 * filter and rect mapper, the activity wrapped in an ActivityWrapper, the strategy chosen for the
 * capture mode, and the caller's callback.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.instacapture.ActivityWrapper;
import com.instabug.library.screenshot.ScreenshotCaptor;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotRequestFactory {

    static final ScreenshotRequestFactory INSTANCE = new ScreenshotRequestFactory();

    private ScreenshotRequestFactory() {
    }

    public final CaptureContract createRequest(ScreenshotRequestArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Mask 3 makes createCapturer$default replace both null arguments with the service-locator
        // defaults.
        ViewCapturer capturer = ViewCapturerFactory.createCapturer$default(ViewCapturerFactory.INSTANCE, null, null, 3, null);
        ActivityWrapper activityWrapper = new ActivityWrapper(args.getActivity());
        CaptureStrategy strategy = CaptureStrategy.FACTORY.getStrategy(args.getCaptureMode());
        ScreenshotCaptor.CapturingCallback callback = args.getCallback();
        return new CaptureController(callback, activityWrapper, strategy, capturer);
    }
}
