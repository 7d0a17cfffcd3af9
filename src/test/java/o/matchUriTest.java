/*
 * Checks matchUri, a unified elliptic-curve agreement over secp256r1. setSource takes the local
 * static and ephemeral private keys, and toBytes takes the peer's static and ephemeral public
 * keys. The result must match BouncyCastle's ECDHCUnifiedAgreement on the same inputs. Both
 * parties must derive the same bytes.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.agreement.ECDHCUnifiedAgreement;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDHUPrivateParameters;
import org.bouncycastle.crypto.params.ECDHUPublicParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.junit.Test;

public class matchUriTest {

    @Test
    public void unifiedAgreementMatchesTheLibraryAndBothSides() {
        X9ECParameters x9 = CustomNamedCurves.getByName("secp256r1");
        ECKeyPairGenerator gen = new ECKeyPairGenerator();
        // Every assertion compares two computations over the same generated keys, so no fixed key
        // values are needed.
        gen.init(new ECKeyGenerationParameters(new ECDomainParameters(x9), new SecureRandom(new byte[] { 7 })));
        AsymmetricCipherKeyPair aStatic = gen.generateKeyPair(), aEph = gen.generateKeyPair();
        AsymmetricCipherKeyPair bStatic = gen.generateKeyPair(), bEph = gen.generateKeyPair();

        ECDHUPrivateParameters aPriv = new ECDHUPrivateParameters(
                (ECPrivateKeyParameters) aStatic.getPrivate(), (ECPrivateKeyParameters) aEph.getPrivate());
        ECDHUPublicParameters bPub = new ECDHUPublicParameters(
                (ECPublicKeyParameters) bStatic.getPublic(), (ECPublicKeyParameters) bEph.getPublic());

        matchUri agreement = new matchUri();
        agreement.setSource(aPriv);
        byte[] secret = agreement.toBytes(bPub);
        // Two 32-byte agreement values for a 256-bit curve, one from the static keys and one from
        // the ephemeral keys, joined together: 2 × 32 = 64.
        assertEquals(64, secret.length);

        ECDHCUnifiedAgreement library = new ECDHCUnifiedAgreement();
        library.init(aPriv);
        assertArrayEquals(library.calculateAgreement(bPub), secret);

        matchUri other = new matchUri();
        other.setSource(new ECDHUPrivateParameters(
                (ECPrivateKeyParameters) bStatic.getPrivate(), (ECPrivateKeyParameters) bEph.getPrivate()));
        // With the roles swapped, B's private pair against A's public pair, the result must be the
        // same 64 bytes.
        assertArrayEquals(secret, other.toBytes(new ECDHUPublicParameters(
                (ECPublicKeyParameters) aStatic.getPublic(), (ECPublicKeyParameters) aEph.getPublic())));
    }
}
