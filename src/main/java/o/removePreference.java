/*
 * Computes an X25519 public key by passing straight through to Bouncy Castle's scalarMultBase.
 */
package o;

import org.bouncycastle.math.ec.rfc7748.X25519;

/** X25519 arithmetic, handed on to Bouncy Castle. */
public final class removePreference {
    private removePreference() {
    }

    /** Writes the public key of the 32-byte private key k (from kOff) into r at rOff. */
    public static void valueOf(byte[] k, int kOff, byte[] r, int rOff) {
        // r must have 32 bytes free from rOff to hold the result.
        X25519.scalarMultBase(k, kOff, r, rOff);
    }
}
