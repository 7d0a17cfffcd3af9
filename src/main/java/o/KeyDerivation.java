/*
 * Forwards to Bouncy Castle's RFC 7748 X25519 to compute a public key from a 32-byte private key,
 * between caller-supplied arrays and offsets.
 */
package o;

import org.bouncycastle.math.ec.rfc7748.X25519;

/**
 * Derives X25519 public keys, handing the curve arithmetic to Bouncy Castle.
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    /**
     * Writes the 32-byte public key of the private key k[kOff .. kOff + 32) to r at rOff.
     */
    public static void generatePublicKey(byte[] k, int kOff, byte[] r, int rOff) {
        X25519.generatePublicKey(k, kOff, r, rOff);
    }
}
