package core

import android.content.Context
import android.net.http.HttpEngine
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import com.alneren.video.players.alneren.AlnerenPlayerView

/**
 * Entry of the video kit: its log, the background-play mode and the player view made for a source.
 */
class VideoSdk private constructor() {
    private val logger = VideoLogger()
    private var backgroundMode = false
    private var initialized = false

    fun logger(): VideoLogger = logger

    fun log(): VideoLogger = logger

    fun getLogger(): VideoLogger = logger

    /** HTTP/3 needs the platform's HTTP engine, which no player here is given: streams load over OkHttp. */
    fun isHttp3Enabled(): Boolean = false

    fun getHttpEngine(): HttpEngine? = null

    fun isBackgroundMode(): Boolean = backgroundMode

    fun setBackgroundMode(backgroundMode: Boolean) {
        this.backgroundMode = backgroundMode
    }

    fun isInitialized(): Boolean = initialized

    /** The app lifecycle is tracked from the first player that reports it. */
    fun ensureInitialized() {
        if (!initialized) {
            initialized = true
            AppLifecycleTracker.onResume()
        }
    }

    /** Every player type plays through ExoPlayer. */
    fun createPlayerView(context: Context, source: VideoSource): PlayerView = AlnerenPlayerView(context)

    companion object {
        private val instance = VideoSdk()

        @JvmStatic
        fun getInstance(): VideoSdk = instance
    }
}
