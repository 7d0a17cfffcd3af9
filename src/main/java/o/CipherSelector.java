/*
 * Two stateless static helpers: one delegates to TlsDHUtils, the other builds DhSettings from a
 * group and the context.
 */
package o;

import org.bouncycastle.tls.TlsDHUtils;

/** Finite-field Diffie-Hellman needs of cipher suites, handed on to Bouncy Castle. */
public final class CipherSelector {
    private CipherSelector() {
    }

    /** The smallest finite-field group (in bits) the suite's key exchange needs; 0 when it uses none. */
    public static int minFiniteFieldBits(int suite) {
        return TlsDHUtils.getMinimumFiniteFieldBits(suite);
    }

    /** The settings for the named group, padded under TLS 1.3; null for a negative group. */
    public static DhSettings createDhSettings(ServerContext context, int group) {
        // Group 0 and up build settings, with the padding flag set to whatever
        // HandshakeSupport.isModernContext reports for context.
        return group < 0 ? null : new DhSettings(group, HandshakeSupport.isModernContext(context));
    }
}
