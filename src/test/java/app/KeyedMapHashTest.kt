/*
 * Checks one step of the hash accumulator of KeyedMapHash.
 */
package app

import o.onQueueChanged
import org.junit.Assert.assertEquals
import org.junit.Test

/** The accumulator folds one element as acc * 31 plus the value hash. */
class KeyedMapHashTest {

    @Test
    fun foldsValueHash() {
        val hash = object : KeyedMapHash<String, Int> {
            override fun valueHash() = object : onQueueChanged<Int> {
                override fun `ag$a`() = 5
            }

            override fun `ag$a`() = 0
        }
        // The value hash here is the constant 5, so starting from 2 the step gives 2 * 31 + 5 =
        // 67.
        assertEquals(67, KeyedMapHash.HashAccumulator(hash).invoke(2, "x"))
    }
}
