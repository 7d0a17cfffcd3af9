/*
 * Checks a signature over a message against one public key. It turns the library's answer into a
 * success, or into a failure that carries the answer's text.
 */
package app;

import com.appmattus.certificatetransparency.internal.loglist.GooglePublicKeyKt;
import com.appmattus.certificatetransparency.loglist.LogServerSignatureResult;

import java.security.PublicKey;

/**
 * Checks the log list's SHA256withRSA signature with one public key, through the served
 * certificate-transparency library's verifier.
 */
public final class LogListVerifier {
    private final PublicKey publicKey;

    public LogListVerifier(PublicKey publicKey) {
        this.publicKey = publicKey;
    }

    // Bit 1 of mask selects the default key, the one Google signs its log list with.
    public LogListVerifier(PublicKey publicKey, int mask) {
        // For example, mask 3 gives 3 & 1 = 1, so the library's built-in key is used and the
        // passed key is ignored; mask 2 gives 0, so the passed key is kept.
        this((mask & 1) != 0 ? GooglePublicKeyKt.getGoogleLogListPublicKey() : publicKey);
    }

    public VerificationResult verify(byte[] message, byte[] signature) {
        // A new library verifier is made on every call, so no state carries over from one call to
        // the next.
        LogServerSignatureResult result = new com.appmattus.certificatetransparency.internal.loglist.parser.LogListVerifier(publicKey).verify(message, signature);
        if (result instanceof LogServerSignatureResult.Valid) {
            return VerificationResult.Success.INSTANCE;
        }
        // Every result other than Valid, whatever its kind, becomes a Failure that holds that
        // result's toString.
        return new VerificationResult.Failure(result.toString());
    }
}
