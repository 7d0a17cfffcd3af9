/*
 * Checks that merging two ordered maps adds the values of keys present in both, keeps keys found
 * in only one, and returns the same result in either argument order. It also checks that the first
 * key order wins and that the input map is left unchanged.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

/** Merging two ordered maps, values of shared keys combined by the value updater. */
class ValueMapUpdaterTest {

    /**
     * The updater treats a missing current value as 0, so for "b" the result is 2 + 10 = 12.
     */
    private val sums = object : ValueMapUpdater<String, Int> {
        override val updater = Updater<Int> { value, current -> value + (current ?: 0) }
    }

    @Test
    fun sharedKeysAreCombinedAndOthersKept() {
        val small = toValueMap(mapOf("b" to 2))
        val large = toValueMap(mapOf("a" to 1, "b" to 10, "c" to 3))
        assertEquals(mapOf("a" to 1, "b" to 12, "c" to 3), sums.update(small, large))
        assertEquals(mapOf("a" to 1, "b" to 12, "c" to 3), sums.update(large, small))
        // The key order is a, b, c even when the smaller map comes second.
        assertEquals(listOf("a", "b", "c"), sums.update(large, small).keys.toList())
        assertEquals(mapOf("b" to 2), small)
        assertEquals(small, sums.update(small, null))
    }
}
