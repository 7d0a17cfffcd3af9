/*
 * Plain enum; PlayerView.getVideoType reports it from the current source.
 */
package com.alneren.video.models;

/** The streaming format of a video, in the order of ExoPlayer's content types. */
public enum VideoType {
    DASH,
    SMOOTH_STREAMING,
    HLS,
    OTHER
}
