/*
 * Passes the named group and the padding flag straight to Bouncy Castle's TlsDHConfig and adds
 * nothing of its own.
 */
package o;

import org.bouncycastle.tls.crypto.TlsDHConfig;

/** The finite-field Diffie-Hellman settings a server chose: its named group, padded or not. */
public class DhSettings extends TlsDHConfig {
    public DhSettings(int namedGroup, boolean padded) {
        super(namedGroup, padded);
    }
}
