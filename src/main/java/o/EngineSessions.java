/*
 * Two static helpers: one builds a ChainSource from the engine's SSLParameters, the other passes
 * the engine's handshake session to SessionDetails.of.
 */
package o;

import javax.net.ssl.SSLEngine;

/** Reads an SSLEngine's configured constraints and its handshake session. */
final class EngineSessions {
    private EngineSessions() {
    }

    static ChainSource chainSourceOf(SSLEngine engine) {
        return new ChainSource(engine.getSSLParameters());
    }

    static SessionDetails detailsOf(SSLEngine engine) {
        return SessionDetails.of(engine.getHandshakeSession());
    }
}
