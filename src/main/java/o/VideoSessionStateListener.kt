/*
 * Because this is a fun interface, Kotlin callers can pass a lambda that takes the session.
 */
package o

/** Told each time a session's state changes. */
fun interface VideoSessionStateListener {
    fun onStateChanged(session: VideoSession)
}
