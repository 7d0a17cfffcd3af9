/*
 * Builds PBES2-style parameters from a PBKDF2 key derivation (8-byte salt, 2048 iterations) and a
 * DES-EDE3-CBC encryption scheme. It encodes them and parses the bytes with KeyPattern.of. Salt,
 * iteration count and cipher identifier must come back unchanged.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.EncryptionScheme;
import org.bouncycastle.asn1.pkcs.KeyDerivationFunc;
import org.bouncycastle.asn1.pkcs.PBKDF2Params;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.junit.Test;

public class KeyPatternTest {
    @Test
    public void pbes2ParametersSurviveEncodingAndParsing() throws Exception {
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8};
        KeyPattern params = new KeyPattern(
                new KeyDerivationFunc(PKCSObjectIdentifiers.id_PBKDF2, new PBKDF2Params(salt, 2048)),
                new EncryptionScheme(PKCSObjectIdentifiers.des_EDE3_CBC, new DEROctetString(new byte[8])));
        KeyPattern parsed = KeyPattern.of(params.getEncoded());
        // Going by the order of the constructor arguments, getComponent holds the key derivation
        // and getNavigation holds the encryption scheme.
        PBKDF2Params kdf = PBKDF2Params.getInstance(parsed.getComponent().getParameters());
        assertArrayEquals(salt, kdf.getSalt());
        assertEquals(BigInteger.valueOf(2048), kdf.getIterationCount());
        assertEquals(PKCSObjectIdentifiers.des_EDE3_CBC, parsed.getNavigation().getAlgorithm());
    }
}
