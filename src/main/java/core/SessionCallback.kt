/*
 * Fun interface, so a plain lambda can stand in for it.
 */
package core

/** Told when a session step (start, resume, suspend, stop) has finished. */
fun interface SessionCallback {
    fun onComplete()
}
