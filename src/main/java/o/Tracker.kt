/*
 * Writes a debug log line under the Tracker tag when net banking starts, and sends nothing
 * anywhere else.
 */
package o

import android.util.Log

/**
 * Records which payment mode each payment entry point starts. The kit's analytics sender is not
 * in the build, so the event is logged.
 */
object Tracker {
    fun trackBank() = Log.d("Tracker", "payment_mode netbanking")
}
