/*
 * Holds one immutable streaming quality option: a track id with its height, bitrate, title and
 * subtitle, all set once in the constructor. Serializable lets instances be written with standard
 * Java serialization.
 */
package com.garmeza.react.fancodevideo;

import java.io.Serializable;

public final class StreamingQualityData implements Serializable {

    private final int trackId;
    private final int height;
    private final int bitrate;

    private final String title;

    private final String subTitle;

    public final int getTrackId() {
        return this.trackId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    /**
     * Takes the values in field order and never checks them, so null titles or zero sizes are
     * stored as given.
     */
    public StreamingQualityData(int trackId, int height, int bitrate, String title, String subTitle) {
        super();
        this.trackId = trackId;
        this.height = height;
        this.bitrate = bitrate;
        this.title = title;
        this.subTitle = subTitle;
    }
}
