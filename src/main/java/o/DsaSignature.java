/*
 * DSA signature verifier that passes algorithm code 2 and the raw-DSA JCA name to the shared
 * verifier base. It offers a streaming verifier only for a matching signature algorithm whose hash
 * output is not 20 bytes.
 */
package o;

import java.io.IOException;
import java.security.PublicKey;

public class DsaSignature extends SignatureVerifierBase
{
    public DsaSignature(CryptoProvider keys, PublicKey thePublicKey)
    {
        super(keys, thePublicKey, (short) 2, "NoneWithDSA");
    }

    @Override
    public StreamVerifier getStreamVerifier(SignedData dSTU7564Digest) throws IOException
    {
        SignatureAlgorithmPair derValue = dSTU7564Digest.getAlgorithm();
        // No stream verifier for a different signature algorithm or a 20-byte hash
        if ((derValue == null) || (signatureAlgorithm != derValue.getSignature()) || (HashAlgorithms.getOutputSize(derValue.getHash()) == 20))
        {
            return null;
        }
        // Delegates to the inherited crypto provider and binds the result to this verifier's
        // public key.
        return crypto.createStreamVerifier(dSTU7564Digest, publicKey);
    }
}
