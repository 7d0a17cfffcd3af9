package com.instabug.library.sessionreplay.configurations;

import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

public interface ReproConfigurations extends ReproConfigurationsProvider {

    /**
     * Get the duration to record the frames for in milliseconds.
     *
     * @return The duration to record the frames for in the caputre session.
     */
    long getTimeoutMillis();;

    /**
     * The value is in milliseconds, the same unit getTimeoutMillis returns.
     */
    void setTimeoutMillis(long timeoutMillis);

    /**
     * Set if the repro is enabled or disabled
     *
     * @param enabled true if enabled otherwise false
     */
    void setEnabled(boolean enabled);;

    /**
     * @param wifiOnly true if enabled otherwise false
     */
    void setWifiOnly(boolean wifiOnly);;

    boolean isEnabled();

    float getSampleRate();

    /**
     * Set current capture session state
     *
     * @param isCapturing true if the repro is capturing false otherwise
     */
    void setCaptureEnabled(boolean isCapturing);

    float getQuality();

    void setDebugMode(boolean debugMode);

    boolean isWifiOnly();

    int getMaxFrames();

    int getMaxSize();

    /**
     * QualityBitmapEncoder multiplies this by 100 and truncates to get the compress quality, so
     * 0.0 to 1.0 maps to 0 to 100.
     */
    float getScale();

    boolean isCaptureEnabled();

    int getBatchSize();

    boolean isUploadEnabled();

    boolean isDebugMode();

    float getSizeRatio();

    boolean isCaptureAllowed();

    boolean isLoggingEnabled();

    boolean isScreenshotsEnabled();

    boolean isUserStepsEnabled();
}
