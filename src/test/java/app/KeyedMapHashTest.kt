/*
 * Two stubs show where HashAccumulator gets each element's hash. It comes from the source that
 * valueHash returns, applied to the element itself. The stubs' own `ag$a` always answers 0, so it
 * cannot be that source.
 */
package app

import o.`ICustomTabsService$Stub$Proxy`
import o.onQueueChanged
import org.junit.Assert.assertEquals
import org.junit.Test

/** The accumulator folds one element as acc * 31 plus the element's value hash. */
class KeyedMapHashTest {

    @Test
    fun foldsValueHash() {
        val hash = object : KeyedMapHash<String, Int> {
            override fun valueHash() = object : onQueueChanged<Int> {
                override fun `ag$a`(value: Int) = 5
            }

            override fun `ag$a`(value: `ICustomTabsService$Stub$Proxy`<String, Int>) = 0
        }
        // 2 * 31 + 5 = 67. The constant 5 shows that the value hash is added, not the element 7.
        assertEquals(67, KeyedMapHash.HashAccumulator(hash).invoke(2, 7))
    }

    @Test
    fun foldsTheValueHashOfTheElementItself() {
        val hash = object : KeyedMapHash<String, Int> {
            override fun valueHash() = object : onQueueChanged<Int> {
                override fun `ag$a`(value: Int) = value * 10
            }

            override fun `ag$a`(value: `ICustomTabsService$Stub$Proxy`<String, Int>) = 0
        }
        // The hash value * 10 turns element 6 into 60, so the expected total is 62 + 60 = 122.
        // This shows that the element itself is what gets hashed.
        assertEquals(2 * 31 + 60, KeyedMapHash.HashAccumulator(hash).invoke(2, 6))
    }
}
