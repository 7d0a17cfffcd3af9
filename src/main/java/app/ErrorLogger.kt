/*
 * Writes handled throwables to Android's error log with their stack traces.
 */
package app

import android.util.Log

/**
 * Logs exceptions that were caught and handled, so they are not lost.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logException(e: Throwable) {
        // A throwable without a message is logged under its class name.
        Log.e(TAG, e.message ?: e.javaClass.name, e)
    }
}
