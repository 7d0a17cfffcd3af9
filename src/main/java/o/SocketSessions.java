/*
 * Static helpers that wrap an SSLSocket's SSL parameters in a ChainSource and its handshake
 * session in SessionDetails.
 */
package o;

import javax.net.ssl.SSLSocket;

/** Reads an SSLSocket's configured constraints and its handshake session. */
final class SocketSessions {
    private SocketSessions() {
    }

    static ChainSource chainSourceOf(SSLSocket socket) {
        return new ChainSource(socket.getSSLParameters());
    }

    static SessionDetails detailsOf(SSLSocket socket) {
        return SessionDetails.of(socket.getHandshakeSession());
    }
}
