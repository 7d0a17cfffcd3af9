/*
 * Single-constant enum; PlayerView.getPlayerType returns it through the current source.
 */
package com.alneren.video.models;

/** The player that plays a video source. */
public enum PlayerType {
    ALNEREN
}
