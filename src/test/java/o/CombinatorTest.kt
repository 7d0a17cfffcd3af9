/*
 * Calls foldMap from a bare Combinator implementation on a small two-list foldable. The combiner
 * concatenates strings and its empty value is a visible marker, so both the order and the starting
 * value show in the result.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

/** foldMap maps each side with its own function and joins the results from the combiner's empty value. */
class CombinatorTest {

    private class Sides(val lefts: List<String>, val rights: List<Int>) : Bifoldable<String, Int> {
        /**
         * Every left value is folded before any right value, which fixes the order foldMap sees.
         */
        override fun <C> foldLeft(c: C, f: (C, String) -> C, g: (C, Int) -> C): C =
            rights.fold(lefts.fold(c, f), g)
    }

    private val concat = object : Combiner<String> {
        override fun empty() = ">"
        override fun invoke(a: String, b: String) = a + b
    }

    @Test
    fun foldMapJoinsBothSidesInOrder() {
        val combinator = object : Combinator<Any> {}
        val joined = with(combinator) {
            Sides(listOf("ab", "c"), listOf(7, 8)).foldMap(concat, { it.uppercase() }, { "#$it" })
        }
        // Traced: the marker first, then AB and C from the lefts, then #7 and #8 from the rights.
        assertEquals(">ABC#7#8", joined)
        assertEquals(">", with(combinator) { Sides(emptyList(), emptyList()).foldMap(concat, { it }, { "$it" }) })
    }
}
