/*
 * Checks that EagerlySharingStarted starts the shared upstream as soon as shareIn is called,
 * before any collector arrives. The upstream completes a deferred, emits once, then suspends until
 * its scope is cancelled. A replay of 1 keeps that value for a late collector.
 */
package o

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class EagerlySharingStartedTest {

    @Test
    fun sharingStartsBeforeAnySubscriberComes() = runBlocking {
        val started = CompletableDeferred<Unit>()
        // A scope of its own on Dispatchers.Default, cancelled in finally so the never-ending
        // upstream stops when the test ends.
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            // started completes on the block's first run. The timed wait after it fails within 5
            // seconds, instead of hanging, if nothing starts the upstream.
            val shared = flow {
                started.complete(Unit)
                emit("value")
                awaitCancellation()
            }.shareIn(scope, EagerlySharingStarted(), 1)
            // Nothing has subscribed yet, and still the upstream runs.
            withTimeout(5_000) { started.await() }
            // first() gets the replayed value even though it subscribed after the emission.
            assertEquals("value", shared.first())
        } finally {
            scope.cancel()
        }
    }
}
