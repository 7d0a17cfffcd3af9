package o

import org.junit.Assert.assertEquals
import org.junit.Test

/** A wrapped function composed with a second one maps its input through both, in order. */
class WrappedTest {
    @Test
    fun thenRunsTheWrappedFunctionFirst() {
        val wrapped = { x: Int -> x + 1 }.toWrapped().then { it * 2 }
        assertEquals(8, wrapped.f(3))
        assertEquals(8, wrapped.invokeWith(3))
    }
}
