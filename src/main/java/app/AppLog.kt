/*
 * Companion functions log under the fixed AppLog tag at a chosen priority, or under a given tag at
 * debug level.
 */
package app

import android.util.Log

/**
 * The app's log: writes a message at the given android.util.Log priority.
 */
class AppLog {
    companion object {
        private const val TAG = "AppLog"

        fun log(message: String, priority: Int) {
            Log.println(priority, TAG, message)
        }

        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }
    }
}
