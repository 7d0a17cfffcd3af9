/*
 * Presents a BouncyCastle X500 name as a java.security.Principal by rebuilding it as an X509Name
 * from its ASN.1 sequence. It exposes the DER encoding and the string form.
 */
package o;

import java.io.IOException;
import java.security.Principal;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.X509Name;

public class NamePrincipal
        extends X509Name
        implements Principal {
    public NamePrincipal(X500Name name) {
        super((ASN1Sequence) name.toASN1Primitive());
    }

    @Override
    public byte[] getEncoded() {
        try {
            return this.getEncoded("DER");
        } catch (IOException e) {
            // The unchecked exception carries only the message text and has no cause attached.
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public String getName() {
        return this.toString();
    }
}
