package app

/** The player view a video session reports for: the video kit's PlayerView. */
typealias VideoPlayerView = com.alneren.video.base.PlayerView
