package o;

import java.security.PrivateKey;

public class Ed25519Signer extends SignerBase {
    public Ed25519Signer(AlgorithmParams algorithmParams, PrivateKey privateKey) {
        // Fixes code 7 and the name Ed25519 for the base signer.
        super(algorithmParams, privateKey, (short) 7, "Ed25519");
    }
}
