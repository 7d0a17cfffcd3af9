/*
 * Eleven plain constants with no data: play, pause, stop and visibility from the player, plus
 * logout, window and remote-action events.
 */
package com.app.dream11.leaguelisting.brightcovepip;

/** What happened to the picture-in-picture video: player, window and remote-action events. */
public enum VideoEventType {
    FEED_VIDEO_PLAY,
    FEED_VIDEO_PAUSE,
    CLOSE_PIP_WINDOW,
    REMOTE_ACTION_GO_LIVE,
    REMOTE_ACTION_REFRESH,
    ON_LOG_OUT,
    ENTER_PIP,
    VIDEO_VISIBLE,
    VIDEO_INVISIBLE,
    VIDEO_STOP,
    OPEN_VIDEO_IN_PORTRAIT
}
