/*
 * Wraps one FCVideoPlayer handed in at construction. It turns a two-state volume enum into a
 * player volume level and passes play requests, with their video source, straight through.
 */
package com.garmeza.react.fancodevideo;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.VideoSource;

public abstract class BaseAlnerenVideoManager {
    private final FCVideoPlayer player;

    public final void setVolume(VolumeEnum volume) {
        // Only MUTE gives 0; UN_MUTE, and also null, give full volume 1.0.
        if (volume == VolumeEnum.MUTE) {
            this.player.setVolume(0.0F);
        } else {
            this.player.setVolume(1.0F);
        }

    }

    public final void setPlay(boolean play, VideoSource videoSource) {
        this.player.setPlay(play, videoSource);
    }

    public BaseAlnerenVideoManager(FCVideoPlayer videoView) {
        super();
        this.player = videoView;
    }

    public static enum VolumeEnum {
        MUTE,
        UN_MUTE;
    }
}
