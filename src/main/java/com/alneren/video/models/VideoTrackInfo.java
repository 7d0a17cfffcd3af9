/*
 * Immutable value holding one rendition's three numbers, set once in the constructor.
 */
package com.alneren.video.models;

/**
 * One video rendition of a stream: its track id, picture height and bitrate.
 */
public class VideoTrackInfo {
    private final int trackId;
    private final int height;
    private final int bitrate;

    /**
     * No validation: zero or negative values are stored as given.
     */
    public VideoTrackInfo(int trackId, int height, int bitrate) {
        this.trackId = trackId;
        this.height = height;
        this.bitrate = bitrate;
    }

    public int getTrackId() {
        return trackId;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }
}
