/*
 * Checks SrpHelper's arithmetic against values worked out by hand with a plain SHA-256
 * MessageDigest. It covers the multiplier, the private key, the reduction and rejection of public
 * values, and the range of random private values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import org.junit.Test;

public class SrpHelperTest {

    /**
     * Wraps a fresh MessageDigest per call; digest() resets it, so one instance can serve several
     * hashes in a row.
     */
    private static HashFunction sha256() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        return new HashFunction() {
            public void update(byte[] input, int offset, int length) { md.update(input, offset, length); }
            public byte[] digest() { return md.digest(); }
            public String getName() { return md.getAlgorithm(); }
            public int getOutputSize() { return md.getDigestLength(); }
        };
    }

    @Test
    public void multiplierHashesPaddedModulusAndGenerator() throws Exception {
        BigInteger n = BigInteger.valueOf(0xFFFF);
        BigInteger g = BigInteger.valueOf(2);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        // 0xFFFF is two bytes, so g = 2 is left-padded to the same length, as {0, 2}, before
        // hashing.
        expected.update(new byte[] {(byte) 0xFF, (byte) 0xFF});
        expected.update(new byte[] {0, 2});
        // The signum 1 reads the digest as an unsigned number.
        assertEquals(new BigInteger(1, expected.digest()), SrpHelper.calculateK(sha256(), n, g));
    }

    @Test
    public void privateKeyHashesSaltWithTheHashOfIdentityAndPassword() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The inner hash is over the identity, a colon and the password; the outer hash is the
        // salt followed by that inner digest.
        byte[] inner = md.digest("alice:secret".getBytes("UTF-8"));
        md.update(new byte[] {1, 2});
        md.update(inner);
        assertEquals(new BigInteger(1, md.digest()), SrpHelper.calculateX(sha256(), new byte[] {1, 2},
                "alice".getBytes("UTF-8"), "secret".getBytes("UTF-8")));
    }

    @Test
    public void publicValuesAreReducedAndZeroIsRefused() {
        BigInteger n = BigInteger.valueOf(23);
        // 28 mod 23 = 5, so the reduced value is returned; 46 mod 23 = 0, which is refused.
        assertEquals(BigInteger.valueOf(5), SrpHelper.validatePublicValue(n, BigInteger.valueOf(28)));
        assertThrows(IllegalArgumentException.class, () -> SrpHelper.validatePublicValue(n, BigInteger.valueOf(46)));
    }

    @Test
    public void privateValuesStayWithinRange() {
        // n = 2^64 + 13, and the value must lie in [2^31, n).
        BigInteger n = BigInteger.ONE.shiftLeft(64).add(BigInteger.valueOf(13));
        BigInteger value = SrpHelper.randomPrivateValue(n, new SecureRandom());
        assertTrue(value.compareTo(BigInteger.ONE.shiftLeft(31)) >= 0);
        assertTrue(value.compareTo(n) < 0);
    }
}
