/*
 * scalarMult reads the secret at an input offset and writes the 32-byte public key at an output
 * offset; the expected key is a fixed test vector, compared byte for byte.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/** The Ed25519 base-point multiple of a hashed, clamped secret: RFC 8032's first public key. */
public class setInitialExpandedChildrenCountTest {
    @Test
    public void derivesTheRfc8032PublicKey() {
        byte[] secret = Hex.decode("9d68b2611d09c6f951f6cec145ff2f35cd9047342d34e1508eb9f3485dc22c1f");
        // Two spare leading bytes check that the output offset is honoured: 34 = 2 + 32.
        byte[] out = new byte[34];
        setInitialExpandedChildrenCount.scalarMult(secret, 0, out, 2);
        byte[] key = new byte[32];
        System.arraycopy(out, 2, key, 0, 32);
        assertArrayEquals(Hex.decode("d75a980182b10ab7d54bfed3c964073a0ee172f3daa62325af021a68f707511a"), key);
    }

    @Test
    public void projectiveYZNeedsTheX25519Key() {
        // Given null as its first argument, scalarMultBaseYZ must throw NullPointerException.
        assertThrows(NullPointerException.class,
                () -> setInitialExpandedChildrenCount.scalarMultBaseYZ(null, new byte[32], 0, new int[10], new int[10]));
    }
}
