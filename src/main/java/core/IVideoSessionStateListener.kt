/*
 * Single abstract method, so a Kotlin lambda can serve as the listener.
 */
package core

/** Told each time a video session changes state. */
fun interface IVideoSessionStateListener {
    fun onStateChanged(session: VideoSession)
}
