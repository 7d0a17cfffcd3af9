package o

import arrow.core.Either
import org.junit.Assert.assertEquals
import org.junit.Test

class WrapAsDefaultTest {
    @Test
    fun wrapsAValueAsARight() {
        assertEquals(Either.Right("x"), wrapAsDefault("x"))
    }
}
