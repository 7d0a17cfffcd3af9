/*
 * Maps a capture mode to a strategy through the shared selector, falling back to
 * RxScreenshotCapture whenever the selector returns null.
 */
package com.instabug.library.screenshot.instacapture;

public final class CaptureStrategyFactory {
    static final CaptureStrategyFactory INSTANCE = new CaptureStrategyFactory();

    private CaptureStrategyFactory() {
    }

    public final CaptureStrategy getStrategy(int captureMode) {
        CaptureStrategy strategy = AbstractScreenshotCapture.selector.getCapturer(captureMode);
        if (strategy == null) {
            strategy = RxScreenshotCapture.INSTANCE;
        }
        return strategy;
    }
}
