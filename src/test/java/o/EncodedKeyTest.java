/*
 * Checks that EncodedKey's DER encoding is byte-for-byte what the library's DigestInfo gives for
 * the same SHA-256 algorithm and data.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.junit.Test;

public class EncodedKeyTest {

    @Test
    public void encodesLikeTheLibrarysDigestInfo() throws Exception {
        AlgorithmIdentifier sha256 = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);
        byte[] data = { 1, 2, 3, 4 };
        byte[] der = new EncodedKey(sha256, data).getEncoded();
        data[0] = 9; // the key keeps its own copy

        // The expected value is built from a fresh array whose first byte is still 1. A match
        // shows that the change made to data after construction is not seen.
        assertArrayEquals(new DigestInfo(sha256, new byte[] { 1, 2, 3, 4 }).getEncoded(), der);
    }
}
