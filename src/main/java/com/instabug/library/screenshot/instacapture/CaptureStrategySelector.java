/*
 * Chooses between media projection capture and legacy capture by mode, but only while the media
 * projection setting is enabled. When the setting is off, or the mode is unknown, it returns null
 * and callers pick their own default.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.settings.SettingsManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CaptureStrategySelector {

    private CaptureStrategySelector() {
    }

    /*
     * Media Projection is enabled if the feature flag is enabled.
     */
    private final boolean isMediaProjectionEnabled() {
        return SettingsManager.getInstance().isScreenshotByMediaProjectionEnabled();
    }

    // mode 0 uses media projection, mode 1 the legacy capture
    private final AbstractScreenshotCapture getCapturerForMode(int captureMode) {

        switch (captureMode) {

            case 0:
                return  MediaProjectionCapture.INSTANCE;

            case 1:
                return LegacyScreenshotCapture.INSTANCE;

            default:
                return null;
        }
    }

    /**
     * Reads the setting from the shared selector rather than from this instance. With the setting
     * on, mode 0 gives MediaProjectionCapture, mode 1 gives LegacyScreenshotCapture, and mode 2
     * gives null, which CaptureStrategyFactory turns into RxScreenshotCapture.
     */
    public final CaptureStrategy getCapturer(int captureMode) {
        CaptureStrategySelector captureStrategySelector = AbstractScreenshotCapture.selector;
        CaptureStrategySelector self = captureStrategySelector.isMediaProjectionEnabled() ? this : null;
        return self == null ? null : captureStrategySelector.getCapturerForMode(captureMode);
    }

    public CaptureStrategySelector(DefaultConstructorMarker marker) {
        this();
    }

}
