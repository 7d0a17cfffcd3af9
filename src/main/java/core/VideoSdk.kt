/*
 * Holds the kit's process-wide state in one eagerly built instance reached through getInstance.
 * That state is a logger, a background-play flag, a one-shot initialization flag, a data source
 * factory and playback settings. Sessions read the background flag to decide whether to pause with
 * their host. createPlayerView supplies the view that each session plays on.
 */
package core

import android.content.Context
import android.net.http.HttpEngine
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlnerenPlayerView
import o.FCDataSourceFactory

/**
 * Entry of the video kit: its log, the background-play mode and the player view made for a source.
 */
class VideoSdk private constructor() {
    private val logger = VideoLogger()
    private var backgroundMode = false
    private var initialized = false
    private val fcDataSourceFactory = FCDataSourceFactory()
    private val settings = Settings()

    fun logger(): VideoLogger = logger

    /**
     * logger, log and getLogger all return the same VideoLogger instance.
     */
    fun log(): VideoLogger = logger

    fun getLogger(): VideoLogger = logger

    /** HTTP/3 needs the platform's HTTP engine, which no player here is given: streams load over OkHttp. */
    fun isHttp3Enabled(): Boolean = false

    /**
     * Always null here, in step with isHttp3Enabled returning false.
     */
    fun getHttpEngine(): HttpEngine? = null

    fun isBackgroundMode(): Boolean = backgroundMode

    fun setBackgroundMode(backgroundMode: Boolean) {
        this.backgroundMode = backgroundMode
    }

    /** The data source factory that the media sources load through. */
    fun getFcDataSourceFactory(): FCDataSourceFactory = fcDataSourceFactory

    fun getSettings(): Settings = settings

    fun isInitialized(): Boolean = initialized

    /** The app lifecycle is tracked from the first player that reports it. */
    fun ensureInitialized() {
        // The tracker call happens only on the first call, since initialized is private and never
        // set back to false.
        if (!initialized) {
            initialized = true
            AppLifecycleTracker.onResume()
        }
    }

    /** Every player type plays through ExoPlayer. */
    fun createPlayerView(context: Context, source: VideoSource): PlayerView = AlnerenPlayerView(context)

    class Settings {
        val playbackSettings = PlaybackSettings()
    }

    /** The playback mode; in mode 3 no ad source is registered for client-side ads. */
    class PlaybackSettings {
        /**
         * Starts at 0 and is mutable on the one shared settings object, so every reader sees the
         * latest write.
         */
        var mode = 0
    }

    companion object {
        /**
         * Built when the companion initializes; the private constructor leaves this as the only
         * instance.
         */
        private val instance = VideoSdk()

        @JvmStatic
        fun getInstance(): VideoSdk = instance
    }
}
