/*
 * Wraps android.util.Log: one call takes any priority, one writes at info level, and one writes a
 * fixed-tag error line for failed requests.
 */
package core

import android.util.Log

/** The video kit's log, written to the Android log. */
class VideoLogger {
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    fun logMessage(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logFailure() {
        Log.e("VideoSdk", "request failed")
    }
}
