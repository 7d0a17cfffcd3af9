/*
 * Checks a flow collector that emits each value to a downstream collector with a coroutine context
 * applied, here a ThreadLocal element, inside runBlocking.
 */
package o

import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Each value reaches the downstream collector with the given context's thread values set. */
class TransformingCollectorTest {

    private val screen = ThreadLocal<String>()

    @Test
    fun emitsDownstreamUnderTheContext() = runBlocking {
        val seen = mutableListOf<String>()
        val downstream = FlowCollector<Int> { seen.add("$it@${screen.get()}") }
        // Each value is tagged with the ThreadLocal value the downstream sees, so "1@home" shows
        // the element was in place during emission.
        flowOf(1, 2).collect(TransformingCollector(downstream, screen.asContextElement("home")))
        assertEquals(listOf("1@home", "2@home"), seen)
        // After collection the ThreadLocal is unset again on the test thread, so the value does
        // not leak past the collect call.
        assertNull(screen.get())
    }
}
