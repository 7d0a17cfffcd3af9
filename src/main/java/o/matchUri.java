/*
 * Computes a unified ECDH shared value from two elliptic-curve agreements. One pairs the static
 * private key with the peer's static public key, and the other pairs the ephemeral private key
 * with the peer's ephemeral public key. setSource must run first, because byteLength and toBytes
 * both read params. Both setSource and toBytes cast their arguments and throw ClassCastException
 * for other parameter types.
 */
package o;

import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.agreement.ECDHCBasicAgreement;
import org.bouncycastle.crypto.params.ECDHUPrivateParameters;
import org.bouncycastle.crypto.params.ECDHUPublicParameters;
import org.bouncycastle.util.BigIntegers;

public class matchUri {
    private ECDHUPrivateParameters params;

    public void setSource(CipherParameters source) {
        this.params = (ECDHUPrivateParameters) source;
    }

    public int byteLength() {
        // Takes the field size in bits and rounds it up to whole bytes, so a 256-bit field gives
        // (256 + 7) / 8 = 32 and a 521-bit field gives 66.
        return (this.params.getStaticPrivateKey().getParameters().getCurve().getFieldSize() + 7) / 8;
    }

    public byte[] toBytes(CipherParameters source) {
        ECDHUPublicParameters link = (ECDHUPublicParameters) source;
        ECDHCBasicAgreement agreement = new ECDHCBasicAgreement();
        ECDHCBasicAgreement agreement2 = new ECDHCBasicAgreement();
        agreement.init(this.params.getStaticPrivateKey());
        BigInteger firstValue = agreement.calculateAgreement(link.getStaticPublicKey());
        agreement2.init(this.params.getEphemeralPrivateKey());
        BigInteger secondValue = agreement2.calculateAgreement(link.getEphemeralPublicKey());
        int byteLength = byteLength();
        byte[] out = new byte[byteLength * 2];
        // the second value goes first, each one taking byteLength bytes
        BigIntegers.asUnsignedByteArray(secondValue, out, 0, byteLength);
        BigIntegers.asUnsignedByteArray(firstValue, out, byteLength, byteLength);
        return out;
    }
}
