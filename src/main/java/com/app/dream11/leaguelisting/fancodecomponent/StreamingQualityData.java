/*
 * An immutable, serializable value describing one selectable streaming quality: a track id, its
 * frame height and bitrate, and the title and subtitle shown for it. All fields are set once in
 * the constructor, and title and subTitle are passed to Checks before they are stored.
 */
package com.app.dream11.leaguelisting.fancodecomponent;

import java.io.Serializable;

import common.Checks;

public final class StreamingQualityData implements Serializable {
    private final int bitrate;
    private final int height;
    private final String subTitle;
    private final String title;
    private final int trackId;

    /**
     * Arguments come in the order trackId, height, bitrate, title, subTitle, which differs from
     * the field declaration order.
     */
    public StreamingQualityData(int trackId, int height, int bitrate, String title, String subTitle) {
        Checks.checkParameter(title, "title");
        Checks.checkParameter(subTitle, "subTitle");
        this.trackId = trackId;
        this.height = height;
        this.bitrate = bitrate;
        this.title = title;
        this.subTitle = subTitle;
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTrackId() {
        return this.trackId;
    }
}
