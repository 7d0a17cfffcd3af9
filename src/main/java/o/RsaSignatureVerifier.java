/*
 * Checks JWS signatures against one RSA public key. verify first runs the header through a
 * critical-header filter set up at construction. It then gets a Signature for the header's
 * algorithm from the JCA provider and checks the signed bytes against the decoded signature. A
 * rejected header or an unprocessable signature yields false, while an unusable key is thrown as
 * JOSEException.
 */
package o;

import app.SignatureVerifier;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

import java.security.InvalidKeyException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.util.Set;

public class RsaSignatureVerifier extends JwsProviderBase implements SignatureVerifier {

    private final HeaderFilter headerFilter = new HeaderFilter();

    /**
     * The public RSA key.
     */
    private final RSAPublicKey publicKey;


    public RsaSignatureVerifier(final RSAPublicKey publicKey,
                                final Set<String> acceptedCritHeaders) {
        // Rejecting a null key here means verify never initialises with one.
        if (publicKey == null) {
            throw new IllegalArgumentException("The public RSA key must not be null");
        }

        this.publicKey = publicKey;

        headerFilter.configure(acceptedCritHeaders);
    }


    public RsaSignatureVerifier(final RSAPublicKey publicKey) {

        // Passes null as the accepted critical headers.
        this(publicKey, null);
    }


    @Override
    public boolean verify(final JWSHeader header,
                          final byte[] signedContent,
                          final Base64URL signature)
            throws JOSEException {

        // A rejected header counts as a failed check rather than an error.
        if (! headerFilter.accepts(header)) {
            return false;
        }

        Signature sig = SignatureFactory.getInstance(header.getAlgorithm(), getJCAContext().getProvider());

        try {
            sig.initVerify(publicKey);

        } catch (InvalidKeyException e) {

            throw new JOSEException("Invalid public RSA key: " + e.getMessage(), e);
        }

        try {
            sig.update(signedContent);

            return sig.verify(signature.decode());

        } catch (SignatureException e) {

            // A signature the JCA layer cannot process counts as a failed check.
            return false;
        }
    }


}
