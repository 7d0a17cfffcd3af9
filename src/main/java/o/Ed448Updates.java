/*
 * Creates a JCA-backed EdDSA TLS signer fixed to the name Ed448 and the code 8.
 */
package o;

import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsEdDSASigner;

import java.security.PrivateKey;

public class Ed448Updates extends JcaTlsEdDSASigner {
    public Ed448Updates(JcaTlsCrypto curve, PrivateKey edKey) {
        super(curve, edKey, (short) 8, "Ed448");
    }
}
