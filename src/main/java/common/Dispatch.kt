/*
 * Queues analytics work on one shared background thread, so blocks run in the order they were
 * given.
 */
package common

import java.util.concurrent.Executors

private val analyticsExecutor = Executors.newSingleThreadExecutor()

/** Runs analytics work off the calling thread, one task after another. */
fun dispatch(block: () -> Unit) {
    analyticsExecutor.execute(block)
}
