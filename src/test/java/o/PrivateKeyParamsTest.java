/*
 * Checks a 32-byte private key holder against a fixed X25519 key-pair vector. The input is copied
 * in, the public key is derived once and cached, and the key bytes handed out are copies.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PrivateKeyParamsTest {

    static byte[] hex(String s) {
        // Two hex digits make one byte, and a trailing odd digit is dropped by the division.
        // Parsing gives 0..255 and the cast keeps the bit pattern, so ff becomes -1.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void derivesTheX25519PublicKeyOnceAndHandsOutCopies() {
        // RFC 7748, section 6.1: Alice's key pair.
        byte[] secret = hex("7707424a079a42c75475c4f8a03391df5bd0a774af47a81c34a6d18b90bf13eb");
        PrivateKeyParams key = new PrivateKeyParams(secret);
        // Overwriting the caller's array after construction leaves the expected public key intact,
        // so the constructor kept its own copy.
        secret[0] = 0;
        PublicKeyParams pub = key.getPublicKey();
        assertArrayEquals(hex("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"), pub.getBytes());
        assertSame(pub, key.getPublicKey());
        // Writing into one returned array does not reach the next getBytes call.
        key.getBytes()[0] = 1;
        assertArrayEquals(hex("7707424a079a42c75475c4f8a03391df5bd0a774af47a81c34a6d18b90bf13eb"), key.getBytes());
    }

    @Test
    public void aKeyMustBe32Bytes() {
        try {
            new PrivateKeyParams(new byte[31]);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
