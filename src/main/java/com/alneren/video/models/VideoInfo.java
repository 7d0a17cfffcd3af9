/*
 * Immutable holder of a rendition list; it keeps the caller's list reference, so later changes to
 * that list show through.
 */
package com.alneren.video.models;

import java.util.List;

/**
 * A stream's video renditions, as the player's "videoInfoKnown" event lists them.
 */
public class VideoInfo {
    private final List<VideoTrackInfo> videoTrackInfo;

    public VideoInfo(List<VideoTrackInfo> videoTrackInfo) {
        this.videoTrackInfo = videoTrackInfo;
    }

    public List<VideoTrackInfo> getVideoTrackInfo() {
        return videoTrackInfo;
    }
}
