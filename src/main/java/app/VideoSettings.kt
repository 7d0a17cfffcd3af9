/*
 * Provides fixed player settings from one instance built ahead of use: an empty source string and
 * a false flag on every call.
 */
package app

/**
 * The video player's settings as the session tracker reads them: no named source (session ids are
 * then time and UUID alone) and Conviva reporting off, since nothing in the app turns it on.
 */
class VideoSettings private constructor() {
    fun getVideoSource(): String = ""

    fun isConvivaEnabled(): Boolean = false

    companion object {
        private val instance = VideoSettings()

        @JvmStatic
        fun getInstance(): VideoSettings = instance
    }
}
