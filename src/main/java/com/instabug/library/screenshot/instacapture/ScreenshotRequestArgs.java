/*
 * Immutable bundle of capture mode, activity and callback that CaptureContract.create passes to
 * ScreenshotRequestFactory.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.screenshot.ScreenshotCaptor;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotRequestArgs {
        private final int captureMode;
        private final Activity activity;
        private final ScreenshotCaptor.CapturingCallback callback;

        /**
         * A null activity or listener throws from the Intrinsics checks. captureMode is not
         * checked, so any mode other than 0 or 1, or any mode while media projection is off, ends
         * up with RxScreenshotCapture.
         */
        public ScreenshotRequestArgs(int captureMode, Activity activity, final ScreenshotCaptor.CapturingCallback listener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.captureMode = captureMode;
            this.activity = activity;
            this.callback = listener;
        }

        public final Activity getActivity() {
            return activity;
        }

        public final ScreenshotCaptor.CapturingCallback getCallback() {
            return callback;
        }

        public final int getCaptureMode() {
            return captureMode;
        }
    }
