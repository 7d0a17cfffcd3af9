/*
 * Integer keys become strings and are ordered as text, so "10" sorts between "1" and "2".
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

class MapToValueMapTest {
    @Test
    fun keysBecomeTextInKeyOrder() {
        val result = MapToValueMap1.invoke(mapOf(2 to "b", 10 to "c", 1 to "a"))
        assertEquals(listOf("1", "10", "2"), result.keys.toList())
        assertEquals("c", result["10"])
    }
}
