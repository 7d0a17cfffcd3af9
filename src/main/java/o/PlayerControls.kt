/*
 * Drives the UI around an FCVideoPlayer: play/pause and mute icons, the time bar, the error panel
 * and bitrate limits, and relays player events to an optional PlayerEventsListener. Events only
 * reach the listener after registerEventListener attaches the stored eventHandler, and
 * unregisterEventListener detaches that same instance. One scrub listener is shared by every time
 * bar passed in and seeks the player when a drag ends. The lazily built playbackSession is created
 * on first use, for example by showError.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.app.dream11.leaguelisting.brightcovepip.BaseFcVideoManager
import com.app.dream11.leaguelisting.brightcovepip.IconsUtilsForPlayer
import com.app.dream11Pro.R
import com.garmeza.design.textview.D11TextView
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import java.net.URI

/**
 * The eventListener constructor argument is kept only inside the eventHandler lambda, and
 * iResourceProvider supplies the error strings used by showError.
 */
class PlayerControls(
    private val videoView: FCVideoPlayer,
    eventListener: PlayerEventsListener?,
    private var iResourceProvider: IResourceProvider = DefaultResourceProvider
) : BaseFcVideoManager(videoView) {

    companion object {
        /**
         * Picks the pause icon while playing and the play icon otherwise, and sets it as the left
         * compound drawable of a Button; any other view type is left unchanged.
         */
        fun setPlayPauseIcon(
            isPlaying: Boolean,
            playPauseView: View,
            screenType: IconsUtilsForPlayer.ScreenType = IconsUtilsForPlayer.ScreenType.DEFAULT
        ) {
            val drawable = playPauseDrawable(isPlaying, playPauseView.context, screenType)
            if (playPauseView is Button) {
                playPauseView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }

        private fun playPauseDrawable(
            isPlaying: Boolean,
            context: Context?,
            screenType: IconsUtilsForPlayer.ScreenType
        ): Drawable? {
            val id = if (isPlaying) IconsUtilsForPlayer.pauseIcon(screenType)
            else IconsUtilsForPlayer.playIcon(screenType)
            // A null context gives a null drawable, which clears the Button's left drawable
            // instead of failing.
            return context?.let { ContextCompat.getDrawable(it, id) }
        }

        fun hideView(noDvrViews: View) {
            noDvrViews.visibility = View.GONE
        }

        // Throws if the poster URL is not a valid URI.
        fun validateUrl(posterImageUrl: String) {
            URI(posterImageUrl)
            HashMap<String, Any>()
        }
    }

    /**
     * Built on first access, so a session exists only once something such as showError reads it.
     */
    val playbackSession: PlaybackSession by lazy { PlayerComponent.component.createSession() }

    /**
     * Held as one instance so that removeScrubListener detaches exactly what addScrubListener
     * attached.
     */
    private val scrubListener = object : TimeBar.OnScrubListener {
        override fun onScrubMove(timeBar: TimeBar, position: Long) = Unit
        override fun onScrubStart(timeBar: TimeBar, position: Long) = Unit
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            // Cancelled drags do not seek; toInt keeps only the low 32 bits of the Long position.
            if (!canceled) videoView.seekTo(position.toInt())
        }
    }

    /**
     * Stored in a field because removeEventListener needs the same object that addEventListener
     * received.
     */
    private val eventHandler = VideoEventListener { event ->
        handleEvent(eventListener, event)
    }

    fun loadSource(sourceProvider: VideoSource?) {
        // A null source is ignored and current playback continues; otherwise the old session is
        // released before the new one starts.
        if (sourceProvider != null) {
            videoView.release()
            videoView.startVideoSession(sourceProvider)
        }
    }

    private fun applyMuteIcon(mute: Boolean, view: View, screenType: IconsUtilsForPlayer.ScreenType) {
        val drawable = muteDrawable(mute, view.context, screenType)
        // Handles both Button and ImageView, unlike setPlayPauseIcon; other view types get no
        // icon.
        if (view is Button) view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        else if (view is ImageView) view.setImageDrawable(drawable)
    }

    private fun muteDrawable(
        mute: Boolean,
        context: Context?,
        screenType: IconsUtilsForPlayer.ScreenType
    ): Drawable? {
        val id = if (mute) IconsUtilsForPlayer.mutedIcon(screenType)
        else IconsUtilsForPlayer.unmutedIcon(screenType)
        return context?.let { ContextCompat.getDrawable(it, id) }
    }

    // Forwards player events to the listener by event name.
    private fun handleEvent(eventListener: PlayerEventsListener?, event: VideoEvent) {
        // Event names not listed are dropped silently; didSetVideo, end, play and pause all go to
        // onPlaybackStateChanged.
        when (event.name) {
            "didSetVideo" -> eventListener?.onPlaybackStateChanged(event)
            "onError" -> eventListener?.onError(event)
            "progress" -> eventListener?.onProgress(event)
            "adBreakEnded" -> eventListener?.onAdBreakEnded(event)
            "adBreakStarted" -> eventListener?.onAdBreakStarted(event)
            "buffering_completed" -> eventListener?.onBufferingCompleted(event)
            "end" -> eventListener?.onPlaybackStateChanged(event)
            "play" -> eventListener?.onPlaybackStateChanged(event)
            "pause" -> eventListener?.onPlaybackStateChanged(event)
            "ready" -> eventListener?.onReady(event)
            "buffering_started" -> eventListener?.onBufferingStarted(event)
            "seek_completed" -> eventListener?.onSeekCompleted(event)
            "videoInfoKnown" -> eventListener?.onVideoInfoKnown(event)
        }
    }

    public fun registerEventListener() {
        videoView.addEventListener(eventHandler)
    }

    fun unregisterEventListener() {
        videoView.removeEventListener(eventHandler)
    }

    fun addScrubListener(timeBar: DefaultTimeBar?) {
        timeBar?.addListener(scrubListener)
    }

    fun removeScrubListener(timeBar: DefaultTimeBar?) {
        timeBar?.removeListener(scrubListener)
    }

    /**
     * Pushes the player's current duration, position and buffered position into the bar; a null
     * bar makes this a no-op.
     */
    fun updateTimeBar(timeBar: DefaultTimeBar?) {
        val position = videoView.getPosition()
        val bufferedPosition = videoView.getBufferedPosition()
        val duration = duration

        timeBar?.setDuration(duration)
        timeBar?.setPosition(position)
        timeBar?.setBufferedPosition(bufferedPosition)
    }

    fun formatPosition(): String {
        return TimeFormatter.formatTime(videoView.getPosition().toInt())
    }

    fun setMuted(mute: Boolean, muteView: View?, screenType: IconsUtilsForPlayer.ScreenType = IconsUtilsForPlayer.ScreenType.DEFAULT) {
        val volume = if (mute) BaseFcVideoManager.VolumeEnum.MUTE else BaseFcVideoManager.VolumeEnum.UN_MUTE
        setVolume(volume)

        // Volume changes even when no view is given; only the icon update depends on muteView.
        if (muteView != null) applyMuteIcon(mute, muteView, screenType)
    }

    fun setVisibilityForState(state: Int, view: View?) {
        // Before the player is initialized, the view's visibility is left as it was.
        if (!videoView.isInitialized) return
        val visibility = if (isShown(state)) View.VISIBLE else View.GONE
        view?.visibility = visibility
    }

    fun showError(watchLiveView: View, properties: Map<String, Any?>) {
        var title = ""
        var description = ""
        var drawableRes = R.drawable.watch_live_error_bg

        val retryType = properties["retryType"]
        // SOURCE_ERROR, PLAYER_ERROR and CSL_DEFAULT_RETRY_ERROR share one generic text;
        // NO_INTERNET gets its own text and background; any other or missing retryType leaves
        // title and description empty with the default background.
        val isRetryErrorType: Boolean = retryType == "SOURCE_ERROR" || retryType == "PLAYER_ERROR" || retryType == "CSL_DEFAULT_RETRY_ERROR"

        when {
            isRetryErrorType -> {
                // A null string from the provider becomes an empty string.
                title = iResourceProvider.getString(R.string.video_error_title_short) ?: ""
                description = iResourceProvider.getString(R.string.watch_live_retry_error_description) ?: ""
            }
            retryType == "NO_INTERNET" -> {
                title = iResourceProvider.getString(R.string.no_internet_error_title_short) ?: ""
                description = iResourceProvider.getString(R.string.no_internet_error_description_short) ?: ""
                drawableRes = R.drawable.no_internet_bg
            }
        }

        // The session records the title even when it is empty.
        playbackSession.setErrorTitle(title)

        watchLiveView.findViewById<D11TextView>(PlayerViewR.id.txtTitle).text = title
        watchLiveView.findViewById<D11TextView>(PlayerViewR.id.txtDescription).text = description
        watchLiveView.findViewById<AppCompatImageView>(PlayerViewR.id.imgBackground).background =
            ContextCompat.getDrawable(watchLiveView.context, drawableRes)
        // The retry button is shown for every retryType.
        watchLiveView.findViewById<D11TextView>(PlayerViewR.id.btnRetry).visibility = View.VISIBLE
        // The same background drawable is also set on the video view behind the panel.
        videoView.background = ContextCompat.getDrawable(videoView.context, drawableRes)
    }

    fun setBitRate(i: Int) {
        videoView.setBitRate(i)
    }

    // Caps the bitrate at the track with the third-lowest height.
    fun setMaxBitRate(videoInfo: VideoInfo) {
        val sortedBy = videoInfo.videoTrackInfo.sortedBy { it.height }
        // Track heights 720, 360, 1080 and 240 sort to 240, 360, 720, 1080, so the 720 track's
        // bitrate becomes the cap; with fewer than three tracks the cap is not changed.
        if (sortedBy.size >= 3) videoView.setMaxBitRate(sortedBy[2].bitrate)
    }
}
