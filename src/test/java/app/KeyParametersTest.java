/*
 * Checks that KeyParameters parses and re-encodes a serialized LMS public key byte for byte as
 * Bouncy Castle does. It also checks that keys compare by value and that the same key can be read
 * from an InputStream.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/** An LMS public key: type 5 (SHA-256, h5), OTS type 4 (w8), a 16-byte I and a 32-byte T1. */
public class KeyParametersTest {
    private static final String I = "61a5d57d37f5e46bfb7520806b07a1b8";
    private static final String T1 = "50650e3b31fe4a773ea29a07f09cf2ea30e579f0df58ef8e298da0434cb2b878";
    /**
     * The encoding is 4 + 4 + 16 + 32 = 56 bytes: the two big-endian type codes, then I, then T1.
     */
    private static final byte[] ENCODED = Hex.decode("00000005" + "00000004" + I + T1);

    @Test
    public void parsesAndEncodesLikeBouncyCastle() throws Exception {
        KeyParameters key = KeyParameters.parse(ENCODED);
        assertArrayEquals(ENCODED, key.getEncoded());
        assertArrayEquals(LMSPublicKeyParameters.getInstance(ENCODED).getEncoded(), key.getEncoded());
        // The constructor takes T1 before I, the reverse of their order in the encoding.
        KeyParameters built = new KeyParameters(LMSigParameters.lms_sha256_n32_h5, LMOtsParameters.sha256_n32_w8,
                Hex.decode(T1), Hex.decode(I));
        assertEquals(built, key);
        assertEquals(built.hashCode(), key.hashCode());
        assertEquals(key, KeyParameters.parse(new ByteArrayInputStream(ENCODED)));
    }

    @Test
    public void otherKeysAndSourcesDiffer() throws Exception {
        byte[] other = ENCODED.clone();
        // Flipping the lowest bit of the last byte changes only T1, which is enough to make the
        // keys unequal.
        other[other.length - 1] ^= 1;
        assertNotEquals(KeyParameters.parse(ENCODED), KeyParameters.parse(other));
        assertThrows(IllegalArgumentException.class, () -> KeyParameters.parse("key"));
    }
}
