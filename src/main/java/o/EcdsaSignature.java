package o;

import java.security.PublicKey;

/**
 * Verifies signatures with the "NoneWithECDSA" algorithm under signature code 3.
 */
public class EcdsaSignature extends SignatureVerifierBase {
    public EcdsaSignature(CryptoProvider keys, PublicKey thePublicKey)
    {
        super(keys, thePublicKey, (short) 3, "NoneWithECDSA");
    }

}
