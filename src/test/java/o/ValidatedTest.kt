/*
 * Checks map and bimap on both Validated cases, their printed forms, and what ValidatedDeferred
 * returns when invoked.
 */
package o

import org.junit.Assert.assertEquals
import org.junit.Test

/** Validated maps only its success side and prints its cases as Valid or Invalid. */
class ValidatedTest {

    @Test
    fun mapTouchesOnlyTheRightSideAndBothCasesPrintTheirValue() {
        val ok: Validated<String, Int> = Validated.Right(2)
        val bad: Validated<String, Int> = Validated.Left("no")

        assertEquals(Validated.Right(3), ok.map { it + 1 })
        assertEquals(bad, bad.map { it + 1 })
        // bimap maps the Left with its first function, so "no" becomes its length 2.
        assertEquals(Validated.Left(2), bad.bimap({ it.length }, { it }))
        assertEquals("Valid(2)", ok.toString())
        assertEquals("Invalid(no)", bad.toString())
        // The function receives 2 and the extra argument 3, so invoke returns 5.
        assertEquals(5, ValidatedDeferred(Validated.Right(2), { a: Int, b: Any? -> a + (b as Int) }, 3).invoke())
    }
}
