package com.alneren.video.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.VideoEventListener

/**
 * A view that plays one video source and reports what happens as named events.
 */
abstract class PlayerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    abstract fun setVideoSource(source: VideoSource)
    abstract fun play()
    abstract fun pause()
    abstract fun stop()
    abstract fun release()
    abstract fun seekTo(positionMs: Long)
    abstract fun currentPosition(): Long
    abstract fun bufferedPosition(): Long
    abstract fun duration(): Long?
    abstract fun isLive(): Boolean
    abstract fun isMuted(): Boolean
    abstract fun setMuted(muted: Boolean)
    abstract fun isFullScreen(): Boolean
    abstract fun setResizeMode(resizeMode: Int)
    abstract fun setScalingMode(scalingMode: Int)
    abstract fun setVolume(volume: Float)
    abstract fun setBitRate(bitRate: Int)
    abstract fun setMaxBitRate(maxBitRate: Int)
    abstract fun setPlayBackRate(rate: Float)
    abstract fun currentBitRate(): Long
    abstract fun selectedTrack(): Map<String, Any?>?
    abstract fun videoInfo(): Map<String, Any?>?
    abstract fun onHostResume()
    abstract fun addEventListener(eventListener: VideoEventListener)
    abstract fun removeEventListener(eventListener: VideoEventListener)
    abstract fun sendEvent(eventName: String, eventData: Map<String, @JvmSuppressWildcards Any?>)
}
