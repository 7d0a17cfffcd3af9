/*
 * Wraps one IOException with dismissPopupMenus and checks that the result's string form starts
 * with a fixed parsing-failure text followed by the exception's own toString, and that two results
 * built from the same exception compare equal.
 */
package o

import com.appmattus.certificatetransparency.SctVerificationResult
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A certificate that fails ASN.1 parsing is an invalid SCT result that carries and names its exception. */
class dismissPopupMenusTest {
    @Test
    fun carriesAndDescribesTheParsingFailure() {
        val error = IOException("bad length")
        val result: SctVerificationResult = dismissPopupMenus(error)
        assertTrue(result.toString().startsWith("Error during ASN.1 parsing of certificate with: java.io.IOException: bad length"))
        assertEquals(dismissPopupMenus(error), result)
    }
}
