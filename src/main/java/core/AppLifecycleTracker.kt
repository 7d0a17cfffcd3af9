/*
 * A process-wide flag flipped by onResume and onPause. It starts true, so reads made before any
 * pause see the app as foreground.
 */
package core

/** Whether the app is in the foreground, as the players report it. */
object AppLifecycleTracker {
    @JvmStatic
    var isForeground = true
        private set

    @JvmStatic
    fun onResume() {
        isForeground = true
    }

    @JvmStatic
    fun onPause() {
        isForeground = false
    }
}
