/*
 * Tests pull-based sources whose next returns either a value or null for a miss. zip reads the
 * first source and, on a miss, reads the second and stores its result into the first, while emit
 * goes to both. map transforms hits and keeps misses as null, and buffer lets concurrent callers
 * share one pending read.
 */
package flow

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The pull sources: a cache in front of a fetch, mapped and shared. */
class FlowOperatorsTest {

    /**
     * Holds one value that next keeps returning until it changes; emit overwrites it, and reads
     * counts the calls.
     */
    private class Cell(var value: String? = null) : Source<String> {
        var reads = 0
        override suspend fun emit(value: String) { this.value = value }
        override suspend fun next(): String? { reads++; return value }
    }

    /**
     * Hands out its values front to back and ignores emit, so reads shows how often the fetch side
     * was reached.
     */
    private class Fetch(private val values: MutableList<String?>) : Source<String> {
        var reads = 0
        override suspend fun emit(value: String) {}
        override suspend fun next(): String? { reads++; return values.removeAt(0) }
    }

    @Test
    fun zipFallsBackAndStoresTheFallbackInTheFirstSource() = runBlocking {
        val cache = Cell()
        val fetch = Fetch(mutableListOf("fresh", "second"))
        val source = cache zip fetch
        assertEquals("fresh", source.next())
        assertEquals("fresh", cache.value)
        assertEquals("fresh", source.next())
        // The second call was served from the cache, so the fetch was read once and "second" never
        // came out.
        assertEquals(1, fetch.reads)
    }

    @Test
    fun zipGivesNullWhenBothMissAndEmitReachesBoth() = runBlocking {
        val cache = Cell()
        val other = Cell()
        val source = cache zip Fetch(mutableListOf(null))
        assertNull(source.next())
        // A null from the fallback is not written into the first source.
        assertNull(cache.value)
        (cache zip other).emit("pushed")
        assertEquals("pushed", cache.value)
        assertEquals("pushed", other.value)
    }

    @Test
    fun mapTransformsAndKeepsAMissAsNull() = runBlocking {
        val cell = Cell("12")
        val lengths = cell.map { it.length }
        assertEquals(2, lengths.next())
        cell.value = null
        assertNull(lengths.next())
    }

    @Test
    fun bufferSharesOneReadAmongCallersWaitingTogether() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        var reads = 0
        val slow = object : Source<String> {
            override suspend fun emit(value: String) {}
            override suspend fun next(): String? { reads++; gate.await(); return "once" }
        }
        val buffered = slow.buffer()
        val callers = List(3) { async { buffered.next() } }
        gate.complete(Unit)
        assertEquals(listOf("once", "once", "once"), callers.awaitAll())
        assertEquals(1, reads)
        assertEquals("once", buffered.next())
        // A later call reads again, so buffer keeps no finished result.
        assertEquals(2, reads)
    }
}
