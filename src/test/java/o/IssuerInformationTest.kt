/*
 * Checks that IssuerInformation's equality and hashCode compare the key hash byte array by
 * content, and that the trailing boolean takes part too.
 */
package o

import org.bouncycastle.asn1.x500.X500Name
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class IssuerInformationTest {

    @Test
    fun keyHashIsComparedByContent() {
        val name = X500Name("CN=Issuer")
        val a = IssuerInformation(name, byteArrayOf(1, 2, 3), null, false)
        // Separate but equal X500Name and byte array instances must still produce equal values.
        val b = IssuerInformation(X500Name("CN=Issuer"), byteArrayOf(1, 2, 3), null, false)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // One differing byte breaks equality, and so does flipping the boolean on the next line.
        assertNotEquals(a, IssuerInformation(name, byteArrayOf(1, 2, 4), null, false))
        assertNotEquals(a, IssuerInformation(name, byteArrayOf(1, 2, 3), null, true))
    }
}
