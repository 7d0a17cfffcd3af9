/*
 * ECDSA verifier built on the Bouncy Castle JCA TLS DSS verifier, which fixes signature algorithm
 * code 3 and the raw-ECDSA JCA name.
 */
package o;

import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsDSSVerifier;

import java.security.PublicKey;

public class EcdsaSignature extends JcaTlsDSSVerifier {
    public EcdsaSignature(JcaTlsCrypto keys, PublicKey thePublicKey)
    {
        super(keys, thePublicKey, (short) 3, "NoneWithECDSA");
    }

}
