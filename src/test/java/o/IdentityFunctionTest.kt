/*
 * Checks that IdentityFunction returns the very instance it is given, not a copy or a wrapper.
 */
package o

import org.junit.Assert.assertSame
import org.junit.Test

class IdentityFunctionTest {
    @Test
    fun returnsTheValueItself() {
        val value = object : KindValue {}
        assertSame(value, IdentityFunction(value))
    }
}
