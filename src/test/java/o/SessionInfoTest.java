/*
 * Exercises how SessionInfo pulls peer-chain checking data from an SSLEngine or a socket, and how
 * the resulting ChainInfo applies it. The AlgorithmConstraints configured on an engine become the
 * chain's permits check. With no constraints, or no info at all, the shared WrappedChainInfo.NONE
 * is returned. A WrappedChainInfo built with signature names limits signature algorithms to that
 * list, while other primitives pass. ProtocolFilter is checked separately.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.util.EnumSet;
import java.util.Set;

import java.nio.ByteBuffer;

import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.junit.Test;

public class SessionInfoTest {
    /**
     * The primitive set used for every signature check below.
     */
    private static final Set<CryptoPrimitive> SIGNATURE = EnumSet.of(CryptoPrimitive.SIGNATURE);

    /** An engine that only keeps its parameters, as the JDK's does, and has no handshake yet. */
    private static final class ConfiguredEngine extends SSLEngine {
        /**
         * The parameters are held by reference, so constraints set on the object returned by
         * getSSLParameters are what SessionInfo later reads.
         */
        private SSLParameters parameters = new SSLParameters();

        @Override public SSLParameters getSSLParameters() { return parameters; }
        @Override public void setSSLParameters(SSLParameters p) { parameters = p; }
        /**
         * A null handshake session leaves the engine's parameters as the only source the tests
         * rely on.
         */
        @Override public SSLSession getHandshakeSession() { return null; }
        /**
         * The tests only use configuration getters; any attempt to move data fails at once.
         */
        @Override public SSLEngineResult wrap(ByteBuffer[] src, int off, int len, ByteBuffer dst) { throw new UnsupportedOperationException(); }
        @Override public SSLEngineResult unwrap(ByteBuffer src, ByteBuffer[] dsts, int off, int len) { throw new UnsupportedOperationException(); }
        @Override public Runnable getDelegatedTask() { return null; }
        @Override public void closeInbound() { }
        @Override public boolean isInboundDone() { return false; }
        @Override public void closeOutbound() { }
        @Override public boolean isOutboundDone() { return false; }
        @Override public String[] getSupportedCipherSuites() { return new String[0]; }
        @Override public String[] getEnabledCipherSuites() { return new String[0]; }
        @Override public void setEnabledCipherSuites(String[] suites) { }
        @Override public String[] getSupportedProtocols() { return new String[0]; }
        @Override public String[] getEnabledProtocols() { return new String[0]; }
        @Override public void setEnabledProtocols(String[] protocols) { }
        @Override public SSLSession getSession() { return null; }
        @Override public void beginHandshake() { }
        @Override public SSLEngineResult.HandshakeStatus getHandshakeStatus() { return SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING; }
        @Override public void setUseClientMode(boolean mode) { }
        @Override public boolean getUseClientMode() { return true; }
        @Override public void setNeedClientAuth(boolean need) { }
        @Override public boolean getNeedClientAuth() { return false; }
        @Override public void setWantClientAuth(boolean want) { }
        @Override public boolean getWantClientAuth() { return false; }
        @Override public void setEnableSessionCreation(boolean flag) { }
        @Override public boolean getEnableSessionCreation() { return true; }
    }

    @Test
    public void anEnginesConfiguredConstraintsCheckThePeerChain() throws Exception {
        SSLEngine engine = new ConfiguredEngine();
        SSLParameters parameters = engine.getSSLParameters();
        parameters.setAlgorithmConstraints(new AlgorithmConstraints() {
            @Override
            public boolean permits(Set<CryptoPrimitive> primitives, String algorithm, AlgorithmParameters p) {
                // Only names starting with MD5 are refused, which gives one denied case and one
                // allowed case below.
                return !algorithm.startsWith("MD5");
            }

            @Override
            public boolean permits(Set<CryptoPrimitive> primitives, Key key) {
                return true;
            }

            @Override
            public boolean permits(Set<CryptoPrimitive> primitives, String algorithm, Key key, AlgorithmParameters p) {
                // The combined check ignores the key and falls back to the name check.
                return permits(primitives, algorithm, p);
            }
        });
        engine.setSSLParameters(parameters);

        // The boolean passed here is false; the assertions show that the configured constraints
        // are still applied.
        ChainInfo chain = SessionInfo.getChain(SessionInfo.of(engine), false);

        assertFalse(chain.permits(SIGNATURE, "MD5withRSA", null));
        assertTrue(chain.permits(SIGNATURE, "SHA256withRSA", null));
    }

    @Test
    public void withoutConstraintsOrSessionInfoTheChainIsNone() {
        // An engine with default parameters has no constraints, so even with true the result is
        // the shared NONE instance, compared by identity.
        assertSame(WrappedChainInfo.NONE, SessionInfo.getChain(SessionInfo.of(new ConfiguredEngine()), true));
        // A null SessionInfo also maps to NONE instead of throwing.
        assertSame(WrappedChainInfo.NONE, SessionInfo.getChain(null, false));
        // For null, getCertificates gives an empty result rather than null.
        assertTrue(SessionInfo.getCertificates(null).isEmpty());
    }

    @Test
    public void aSocketThatIsNotAConnectedTlsSocketHasNoInfo() {
        // An unconnected plain Socket yields no info, and neither does a null engine below.
        assertNull(SessionInfo.of(new Socket()));
        assertNull(SessionInfo.of((SSLEngine) null));
    }

    @Test
    public void sessionSignatureNamesLimitSignaturesOnTls12Only() {
        // With null constraints, only the signature-name list restricts this chain.
        ChainInfo named = new WrappedChainInfo(null, new String[] {"SHA256withECDSA"}, true);

        // The lower-case name still matches SHA256withECDSA, so the name comparison ignores case.
        assertTrue(named.permits(SIGNATURE, "sha256withecdsa", null));
        assertFalse(named.permits(SIGNATURE, "SHA1withRSA", null));
        // Key agreement is not a signature use, so the name list does not restrict it.
        assertTrue(named.permits(EnumSet.of(CryptoPrimitive.KEY_AGREEMENT), "ECDH", null));
        assertTrue(ProtocolFilter.accepts("TLSv1.3"));
        assertFalse(ProtocolFilter.accepts("TLSv1.1"));
    }
}
