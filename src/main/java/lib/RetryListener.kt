/*
 * One no-argument callback; the implementer decides which step runs again.
 */
package lib

/** Told when the user asks to try a failed step again. */
interface RetryListener {
    fun onRetry()
}
