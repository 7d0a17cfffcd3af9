package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

/**
 * Stand-in for the IMA ads SDK's stream display container (the SDK is not served): the ad view
 * group and the stream player that the SDK would drive.
 */
public final class StreamDisplayContainer {
    /**
     * Kept with no getter, unlike IMA's getAdContainer and getVideoStreamPlayer, so nothing reads
     * them back.
     */
    private final ViewGroup adContainer;
    private final VideoStreamPlayer videoStreamPlayer;

    StreamDisplayContainer(ViewGroup adContainer, VideoStreamPlayer videoStreamPlayer) {
        this.adContainer = adContainer;
        this.videoStreamPlayer = videoStreamPlayer;
    }
}
