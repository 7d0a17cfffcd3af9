/*
 * Wraps an SSLSession and asks it afresh on every call. The signature and status getters need an
 * ExtendedSSLSession and fall back to a default otherwise.
 */
package o;

import java.util.Collections;
import java.util.List;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.SSLSession;

/**
 * What a TLS handshake session tells about the peer: its protocol, the signature algorithms the
 * peer (values) and this side (alternate values) support, and the peer's stapled status responses.
 */
public final class SessionDetails {
    private final SSLSession session;

    SessionDetails(SSLSession session) {
        this.session = session;
    }

    /** Details of the handshake session, or null when there is none. */
    static SessionDetails of(SSLSession session) {
        return session == null ? null : new SessionDetails(session);
    }

    public String getProtocol() {
        return session.getProtocol();
    }

    public String[] getValues() {
        // Returns null, not an empty array, for a plain SSLSession; getAlternateValues does the
        // same.
        return session instanceof ExtendedSSLSession ? ((ExtendedSSLSession) session).getPeerSupportedSignatureAlgorithms() : null;
    }

    public String[] getAlternateValues() {
        return session instanceof ExtendedSSLSession ? ((ExtendedSSLSession) session).getLocalSupportedSignatureAlgorithms() : null;
    }

    public List<byte[]> getSize() {
        // Falls back to an empty list rather than null, so callers can iterate it without a check.
        return session instanceof ExtendedSSLSession ? ((ExtendedSSLSession) session).getStatusResponses() : Collections.emptyList();
    }
}
