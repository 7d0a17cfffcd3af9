package com.google.ads.interactivemedia.v3.api.player;

/** Stand-in for the IMA ads SDK's progress update (the SDK is not served): a position and duration. */
public final class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    /**
     * No getters here, unlike IMA's getCurrentTimeMs and getDurationMs.
     */
    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }
}
