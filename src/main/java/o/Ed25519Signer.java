/*
 * TLS EdDSA signer backed by JCA that fixes the algorithm name to Ed25519 and passes the crypto
 * and private key to its superclass.
 */
package o;

import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsEdDSASigner;

import java.security.PrivateKey;

public class Ed25519Signer extends JcaTlsEdDSASigner {
    public Ed25519Signer(JcaTlsCrypto algorithmParams, PrivateKey privateKey) {
        super(algorithmParams, privateKey, (short) 7, "Ed25519");
    }
}
