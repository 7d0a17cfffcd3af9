/*
 * Static helpers that turn a cipher-suite number into its key-exchange needs by asking Bouncy
 * Castle, and a curve group number into settings; the class holds no state and cannot be
 * instantiated.
 */
package o;

import org.bouncycastle.tls.KeyExchangeAlgorithm;
import org.bouncycastle.tls.TlsECCUtils;
import org.bouncycastle.tls.TlsUtils;

/** Elliptic-curve needs of cipher suites, handed on to Bouncy Castle. */
public final class CurveSupport {
    private CurveSupport() {
    }

    /** The smallest curve (in bits) the suite's key exchange needs; 0 when it uses none. */
    public static int minCurveBits(int suite) {
        return TlsECCUtils.getMinimumCurveBits(suite);
    }

    /** Whether the suite authenticates the server with a certificate, whose status may be sent. */
    public static boolean acceptsStatusRequest(int suite) {
        // Anonymous, pre-shared-key and SRP exchanges send no server certificate, so they answer
        // false; any other algorithm, unknown ones included, answers true.
        switch (TlsUtils.getKeyExchangeAlgorithm(suite)) {
            case KeyExchangeAlgorithm.NULL:
            case KeyExchangeAlgorithm.DH_anon:
            case KeyExchangeAlgorithm.ECDH_anon:
            case KeyExchangeAlgorithm.PSK:
            case KeyExchangeAlgorithm.DHE_PSK:
            case KeyExchangeAlgorithm.ECDHE_PSK:
            case KeyExchangeAlgorithm.SRP:
                return false;
            default:
                return true;
        }
    }

    /** The settings for the named curve, or null when no curve was found (a negative group). */
    public static EcSettings createEcSettings(int group) {
        // Group 0 and above builds settings; -1 gives null.
        return group < 0 ? null : new EcSettings(group);
    }
}
