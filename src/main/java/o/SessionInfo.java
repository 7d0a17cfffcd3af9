/*
 * Wraps the certificate chain source and session details of a TLS connection taken from an
 * SSLEngine or a connected SSLSocket. The of factories return null when there is no chain source.
 * The static helpers accept a null SessionInfo and give back an empty list or
 * WrappedChainInfo.NONE instead.
 */
package o;

import java.net.Socket;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocket;

public class SessionInfo {
    private final ChainSource chain;
    private final SessionDetails session;

    static List<byte[]> getCertificates(SessionInfo sessionInfo) {
        return sessionInfo == null ? Collections.emptyList() : sessionInfo.getEncodedCertificates();
    }

    private SessionInfo(ChainSource chainSource, SessionDetails sessionDetails) {
        this.chain = chainSource;
        this.session = sessionDetails;
    }

    public static SessionInfo of(SSLEngine sSLEngine) {
        if (sSLEngine == null) {
            return null;
        }
        ChainSource chainSource = EngineSessions.chainSourceOf(sSLEngine);
        if (chainSource == null) {
            return null;
        }
        // Details may be null, and the instance methods treat a null session as absent.
        SessionDetails details = EngineSessions.detailsOf(sSLEngine);
        return new SessionInfo(chainSource, details);
    }

    public static SessionInfo of(Socket socket) {
        // Plain sockets and TLS sockets that are not yet connected give no session info.
        if (!(socket instanceof SSLSocket) || !socket.isConnected()) {
            return null;
        }
        SSLSocket sSLSocket = (SSLSocket) socket;
        ChainSource chainSource = SocketSessions.chainSourceOf(sSLSocket);
        if (chainSource == null) {
            return null;
        }
        SessionDetails details = SocketSessions.detailsOf(sSLSocket);
        return new SessionInfo(chainSource, details);
    }

    public static ChainInfo getChain(SessionInfo sessionInfo, boolean z) {
        return sessionInfo == null ? WrappedChainInfo.NONE : sessionInfo.getChain(z);
    }

    List<byte[]> getEncodedCertificates() {
        // The encoded certificates come from the list that the session's getSize returns.
        return this.session == null ? Collections.emptyList() : this.session.getSize();
    }

    ChainSource getChain() {
        return this.chain;
    }

    public SessionDetails getSession() {
        return this.session;
    }

    ChainInfo getChain(boolean z) {
        ChainInfo info = this.chain.getChainInfo();
        // NONE is turned into null so that it is never wrapped inside a new WrappedChainInfo.
        if (WrappedChainInfo.NONE == info) {
            info = null;
        }
        String[] names;
        ChainInfo result;
        // Without a session, or when ProtocolFilter rejects its protocol, the name arrays are
        // ignored and only the chain info is wrapped.
        if (this.session == null || !ProtocolFilter.accepts(this.session.getProtocol())) {
            return info == null ? WrappedChainInfo.NONE : new WrappedChainInfo(info, true);
        } else {
            // z selects the session's alternate values rather than its plain values.
            if (z) {
                names = this.session.getAlternateValues();
            } else {
                names = this.session.getValues();
            }
            if (names != null) {
                // When names are present a wrapper is built even if info is null.
                result = new WrappedChainInfo(info, names, true);
            } else {
                result = info == null ? WrappedChainInfo.NONE : new WrappedChainInfo(info, true);
            }
            return result;
        }
    }
}
