/*
 * Checks KeyDeriver's key derivation against Bouncy Castle's PKCS12ParametersGenerator over
 * SHA-256, and that KeyDeriver accepts only a hash that reports a block size. The sha256 helper
 * wraps a JDK MessageDigest in the app's HashFunction interface, with or without the 64-byte block
 * size.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.security.MessageDigest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.PKCS12ParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

import o.CharEncoder;

public class KeyDeriverTest {

    private static HashFunction sha256(boolean blocks) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        class Sha256 implements HashFunction {
            public void update(byte[] input, int offset, int length) { md.update(input, offset, length); }
            public byte[] digest() { return md.digest(); }
            public String getName() { return "SHA-256"; }
            public int getOutputSize() { return 32; }
        }
        // Only this subclass implements BlockHashFunction, and the second test shows that
        // KeyDeriver's constructor refuses a hash without it.
        class BlockSha256 extends Sha256 implements BlockHashFunction {
            public int getBlockSize() { return 64; }
        }
        return blocks ? new BlockSha256() : new Sha256();
    }

    @Test
    public void cipherAndMacKeysFollowPkcs12OverSeveralHashRounds() throws Exception {
        // Both sides get the same password bytes, so the comparison does not depend on how
        // CharEncoder encodes them.
        byte[] password = CharEncoder.toBigEndianBytes("secret".toCharArray());
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8};
        KeyDeriver deriver = new KeyDeriver(sha256(true));
        deriver.init(password, salt, 3);
        PKCS12ParametersGenerator expected = new PKCS12ParametersGenerator(new SHA256Digest());
        expected.init(password, salt, 3);
        // Sizes are in bits: 320 bits is 40 bytes, more than one 32-byte SHA-256 output, so the
        // cipher key needs two chained hash blocks, while the 160-bit MAC key fits in one.
        assertArrayEquals(((KeyParameter) expected.generateDerivedParameters(320)).getKey(),
                ((DerivedKey) deriver.createDecoder(320)).getKey());
        assertArrayEquals(((KeyParameter) expected.generateDerivedMacParameters(160)).getKey(),
                ((DerivedKey) deriver.createEncoder(160)).getKey());
    }

    @Test
    public void aDigestWithoutBlocksIsRefused() throws Exception {
        HashFunction plain = sha256(false);
        assertThrows(IllegalArgumentException.class, () -> new KeyDeriver(plain));
    }
}
