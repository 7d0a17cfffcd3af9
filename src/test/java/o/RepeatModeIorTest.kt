/*
 * Checks the Ior helpers: turning an Ior into a pair of options padded with None on the missing
 * side, combining both sides through a Semigroup, and applying a two-argument function to a
 * Tuple2.
 */
package o

import arrow.core.Ior
import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple2
import arrow.typeclasses.Semigroup
import org.junit.Assert.assertEquals
import org.junit.Test

class RepeatModeIorTest {

    @Test
    fun padsEachSideAndCombinesBoth() {
        assertEquals(Tuple2(Some(1), None), repeatModeConverter(Ior.Left(1)))
        assertEquals(Tuple2(None, Some("b")), repeatModeConverter(Ior.Right("b")))
        assertEquals(Tuple2(Some(1), Some("b")), repeatModeConverter(Ior.Both(1, "b")))

        val sum = object : Semigroup<Int> { override fun Int.combine(b: Int) = this + b }.repeatModeSessionMapper()
        // With one side present the semigroup is not consulted, so Right(2) gives 2, while Both(2,
        // 3) sums to 5.
        assertEquals(2, sum(Ior.Right(2)))
        assertEquals(5, sum(Ior.Both(2, 3)))
        assertEquals("1x", { a: Int, b: String -> "$a$b" }.repeatModePairMapper()(Tuple2(1, "x")))
    }
}
