/*
 * Declares only the callback a capture reports to; each capture ends with either a bitmap on
 * success or a throwable on failure.
 */
package com.instabug.library.screenshot;

import android.graphics.Bitmap;

/**
 * Takes screenshots of the app's screens.
 */
public interface ScreenshotCaptor {

    /**
     * Receives one capture's bitmap or the reason it failed.
     */
    interface CapturingCallback {

        void onCapturingSuccess(Bitmap bitmap);

        void onCapturingFailure(Throwable throwable);
    }
}
