/*
 * Compares Sha512Digest with the JDK's SHA-512 at lengths around its block and padding edges,
 * feeding half of each message in bulk and the rest byte by byte. A second test checks that copy
 * and restoreFrom carry a partial state forward, and that doFinal leaves the digest ready for a
 * new message.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Sha512DigestTest {
    /**
     * The buffer is sized by getDigestSize, and doFinal must report 64 bytes written, the SHA-512
     * output size.
     */
    private static byte[] digest(Sha512Digest digest) {
        byte[] out = new byte[digest.getDigestSize()];
        assertEquals(64, digest.doFinal(out, 0));
        return out;
    }

    @Test
    public void matchesTheJdkDigestAcrossBlockAndPaddingBoundaries() throws Exception {
        // 111 and 112 bytes straddle the point where the length no longer fits the last block.
        for (int length : new int[] {0, 3, 111, 112, 128, 1000}) {
            byte[] message = new byte[length];
            for (int i = 0; i < length; i++) {
                // The values vary with position and wrap within a byte, so every length gets
                // non-constant input.
                message[i] = (byte) (i * 31 + 7);
            }
            Sha512Digest digest = new Sha512Digest();
            // Splitting the input across both update paths checks that they share one buffered
            // state.
            digest.update(message, 0, length / 2);
            for (int i = length / 2; i < length; i++) {
                digest.update(message[i]);
            }

            assertArrayEquals("length " + length,
                    MessageDigest.getInstance("SHA-512").digest(message), digest(digest));
        }
    }

    @Test
    public void aCopyContinuesFromTheSameStateAndTheDigestResetsAfterFinal() throws Exception {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        Sha512Digest digest = new Sha512Digest();
        digest.update(abc, 0, 2);
        // The copy holds the two bytes seen so far, so adding the third gives the hash of all
        // three.
        Sha512Digest copy = (Sha512Digest) digest.copy();
        copy.update(abc[2]);
        byte[] expected = MessageDigest.getInstance("SHA-512").digest(abc);

        assertArrayEquals(expected, digest(copy));

        Sha512Digest restored = new Sha512Digest();
        restored.restoreFrom(digest);
        restored.update(abc[2]);
        assertArrayEquals(expected, digest(restored));

        // doFinal resets, so the same digest hashes the next message from scratch.
        digest.update(abc[2]);
        // The result, already the hash of abc, is dropped; what matters is that the next message
        // starts fresh.
        digest(digest);
        digest.update(abc, 0, 3);
        assertArrayEquals(expected, digest(digest));
    }
}
