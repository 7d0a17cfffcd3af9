/*
 * Checks that the combined selector sends a Right choice to the second thunked function and a Left
 * choice to the first, passing the value through.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Test

class BranchingInstanceTest {

    @Test
    fun leftGoesToTheFirstFunctionAndRightToTheSecond() {
        val fa = Thunk<(Any?) -> Any?> { { v: Any? -> "left $v" } }
        val fb = Thunk<(Any?) -> Any?> { { v: Any? -> "right $v" } }
        // A positive input becomes Right, so 3 yields "right 3" and -1 yields "left -1".
        val select = BranchingInstance.Defaults.Combined({ x -> if (x as Int > 0) Choice.Right(x) else Choice.Left(x) }, fa, fb)
        assertEquals("right 3", select(3))
        assertEquals("left -1", select(-1))
    }
}
