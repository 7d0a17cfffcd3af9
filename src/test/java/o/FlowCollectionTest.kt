/*
 * Checks that emitAllDropUnexpectedFiles drains a channel into a flow. The elements must come out
 * in order, collection must end normally on a plain close, and the close cause must be rethrown
 * after the elements sent before it.
 */
package o

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowCollectionTest {
    @Test
    fun emitsEachElementAndFailsWithTheCloseCause() = runBlocking {
        // With capacity 3, both sends finish before anything receives. An unbuffered channel would
        // suspend here forever on the single runBlocking thread.
        val done = Channel<Int>(3).apply { send(1); send(2); close() }
        assertEquals(listOf(1, 2), flow { emitAllDropUnexpectedFiles(done) }.toList())

        val failed = Channel<Int>(3).apply { send(1); close(IllegalStateException("gone")) }
        val seen = mutableListOf<Int>()
        val error = runCatching { flow { emitAllDropUnexpectedFiles(failed) }.collect { seen += it } }.exceptionOrNull()
        assertEquals(listOf(1), seen)
        assertEquals("gone", error?.message)
        assertTrue(failed.isClosedForReceive)
    }
}
