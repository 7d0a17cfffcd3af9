/*
 * Holds the named group a server picked for elliptic-curve key exchange, kept by Bouncy Castle's
 * TlsECConfig.
 */
package o;

import org.bouncycastle.tls.crypto.TlsECConfig;

/** The elliptic-curve key exchange settings a server chose: its named curve. */
public class EcSettings extends TlsECConfig {
    public EcSettings(int namedGroup) {
        super(namedGroup);
    }
}
