/*
 * Runs catchValidated inside runBlocking with a semigroup that joins strings with "; " and an
 * error mapper that takes the thrown exception's message.
 */
package o

import arrow.typeclasses.Semigroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A block's result is valid; what it throws becomes the recovered error. */
class ValidatedCatchTest {

    private val messages = object : Semigroup<String> {
        // Combining "a" with "b" gives "a; b".
        override fun String.combine(b: String): String = "$this; $b"
    }

    @Test
    fun resultIsValidAndThrowableIsRecovered() = runBlocking {
        assertEquals(Validated.Right(4), catchValidated(messages, { it.message!! }) { 2 + 2 })
        assertEquals(Validated.Left("no match"),
            catchValidated(messages, { it.message!! }) { throw IllegalStateException("no match") })
    }
}
