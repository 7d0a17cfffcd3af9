/*
 * An abstract TLS peer that passes its crypto up to AbstractTlsPeer. It adds two abstract hooks
 * that a subclass fills in, and a reset that does nothing by default.
 */
package o;

import java.io.IOException;

/** A TLS peer built on its crypto, whose per-connection state can be reset for a new handshake. */
public abstract class BasePeer extends AbstractTlsPeer {

    /**
     * The crypto is passed up unchanged; this class keeps no fields of its own.
     */
    protected BasePeer(CryptoSource crypto) {
        super(crypto);
    }

    /** The protocol versions this peer supports, read once when it is set up. */
    protected abstract VersionEntry[] createSupportedSignatureAlgorithms();

    /** The cipher suites this peer supports, read once when it is set up. */
    protected abstract int[] createCipherSuites();

    /** Clears per-connection state; the base peer keeps none. */
    public void reset() throws IOException {
    }
}
