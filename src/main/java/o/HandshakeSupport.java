/*
 * Static helpers for cipher-suite negotiation in a TLS handshake, each handing on to Bouncy
 * Castle's TlsUtils. Several take a VersionEntry and pass on its protocol version, so callers need
 * a negotiated version first. isModernContext reads that version from the peer context's
 * negotiation state and tolerates its absence; the selection methods take the offered and
 * supported suite lists with a flag for whose order wins.
 */
package o;

import java.util.Vector;

import org.bouncycastle.tls.TlsUtils;

/** Cipher-suite choices of a TLS handshake, handed on to Bouncy Castle's TlsUtils. */
public final class HandshakeSupport {
    /**
     * Shared empty byte array for callers that need zero-length data.
     */
    public static final byte[] EMPTY = TlsUtils.EMPTY_BYTES;

    private HandshakeSupport() {
    }

    /** Whether the suite may be used with the negotiated version. */
    public static boolean isSuiteAllowed(int suite, VersionEntry version) {
        return TlsUtils.isValidVersionForCipherSuite(suite, version.getVersion());
    }

    /** Whether the suite can be signed with one of the client's signature algorithms. */
    public static boolean isSuiteCompatible(int suite, Vector algorithms) {
        return TlsUtils.isValidCipherSuiteForSignatureAlgorithms(suite, algorithms);
    }

    /** TLS 1.3, where suites name no key exchange. */
    public static boolean isModern(VersionEntry version) {
        return TlsUtils.isTLSv13(version.getVersion());
    }

    /**
     * Before a version is negotiated the state's version is null, and the context counts as not
     * TLS 1.3.
     */
    public static boolean isModernContext(PeerContext context) {
        VersionEntry version = context.getNegotiationState().getVersion();
        return version != null && isModern(version);
    }

    /** The first TLS 1.3 suite both sides have (the server's order when preferServer), or -1. */
    public static int selectModernSuite(VersionEntry version, int[] offered, int[] supported, boolean preferServer) {
        return TlsUtils.getCommonCipherSuite13(version.getVersion(), offered, supported, preferServer);
    }

    /**
     * Keeps the suites present in both arrays, ordered by the server's list when preferServer is
     * true and by the offered list otherwise.
     */
    public static int[] commonSuites(int[] offered, int[] supported, boolean preferServer) {
        return TlsUtils.getCommonCipherSuites(offered, supported, preferServer);
    }

    /** The client's signature algorithms, or the defaults when it sent none. */
    public static Vector toAlgorithmVector(Vector clientAlgorithms) {
        return TlsUtils.getUsableSignatureAlgorithms(clientAlgorithms);
    }

    /** Renegotiation info goes with any real suite, not with a signalling value. */
    public static boolean allowsRenegotiationInfo(int suite) {
        // A negative value is rejected before CipherSuite.isSCSV is asked.
        return suite >= 0 && !org.bouncycastle.tls.CipherSuite.isSCSV(suite);
    }
}
