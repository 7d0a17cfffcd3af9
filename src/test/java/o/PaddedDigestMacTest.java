/*
 * Checks a padded-digest MAC built on SHA-1 by recomputing it by hand. The inner hash covers the
 * secret, a run of 0x36 bytes and the message. The outer hash covers the secret, a run of 0x5c
 * bytes and that inner hash. Small helpers wrap the JDK digest for the engine and build the
 * expected bytes.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class PaddedDigestMacTest {

    /**
     * Adapts one JDK MessageDigest to the engine interface; digest() also resets it, as
     * MessageDigest.digest does.
     */
    static DigestEngine sha1() throws Exception {
        final MessageDigest md = MessageDigest.getInstance("SHA-1");
        return new DigestEngine() {
            public void reset() { md.reset(); }
            public void update(byte[] input, int offset, int length) { md.update(input, offset, length); }
            public byte[] digest() { return md.digest(); }
        };
    }

    /**
     * Hashes the parts in order as one concatenated input.
     */
    static byte[] hash(byte[]... parts) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        for (byte[] p : parts) {
            md.update(p);
        }
        return md.digest();
    }

    static byte[] filled(int b, int n) {
        byte[] a = new byte[n];
        Arrays.fill(a, (byte) b);
        return a;
    }

    @Test
    public void macIsTheOuterHashOfSecretPadAndInnerHash() throws Exception {
        byte[] key = "0123456789abcdefghij-secret".getBytes(StandardCharsets.US_ASCII);
        byte[] message = "record body".getBytes(StandardCharsets.US_ASCII);
        // The arguments are the digest, then the 20-byte output size and the 64-byte block size
        // checked below.
        MacEngine mac = new PaddedDigestMac(sha1(), 20, 64);
        // Only key[2 .. 22) is the secret.
        mac.init(key, 2, 20);
        mac.update(message, 0, message.length);
        byte[] secret = Arrays.copyOfRange(key, 2, 22);
        // A 20-byte digest uses 40-byte pads.
        byte[] inner = hash(secret, filled(0x36, 40), message);
        byte[] expected = hash(secret, filled(0x5c, 40), inner);
        assertArrayEquals(expected, mac.doFinal());
        assertEquals(20, mac.getMacSize());
        assertEquals(64, mac.getBlockSize());

        // doFinal leaves it ready for the next message with the same secret.
        mac.update(message, 0, message.length);
        // Getting expected a second time shows that the secret was kept and the inner state
        // restarted.
        assertArrayEquals(expected, mac.doFinal());
    }
}
