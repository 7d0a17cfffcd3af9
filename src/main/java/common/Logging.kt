/*
 * A singleton created eagerly in the companion. getLogger asks VideoSdk.getInstance() on every
 * call and caches no logger.
 */
package common

import core.VideoLogger
import core.VideoSdk

/** The video controls' access to the kit's log. */
class Logging private constructor() {
    fun getLogger(): VideoLogger = VideoSdk.getInstance().logger()

    companion object {
        private val instance = Logging()

        @JvmStatic
        fun getInstance(): Logging = instance
    }
}
