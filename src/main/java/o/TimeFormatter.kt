/*
 * Stateless formatter; Locale.US keeps the digits ASCII whatever the device locale.
 */
package o

import java.util.Locale

/** Formats a player position in milliseconds as m:ss, or h:mm:ss from an hour on. */
object TimeFormatter {
    @JvmStatic
    fun formatTime(timeMs: Int): String {
        // Integer division drops the leftover milliseconds: 3,725,000 gives "1:02:05", and 65,400
        // gives "1:05".
        val totalSeconds = timeMs / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
