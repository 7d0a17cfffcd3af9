/*
 * New states placed before PLAYING become playable, so insert them with care.
 */
package com.alneren.video.session

/**
 * States of a video session. The order matters: FCVideoPlayer counts every state up to PLAYING as
 * playable.
 */
enum class VideoSessionState {
    RESUMED, STARTED, PLAYING, PAUSED, SUSPENDED, CREATED, LOADING, LOADED, FINISHED, ERROR
}
