/*
 * Drives a BaseTlsServer subclass through the server's handshake choices by hand. It chooses a
 * protocol version, reads the client's extensions, picks a cipher suite and answers with an
 * application protocol. The nested Server fixes the server side, and serverFor wraps the client's
 * versions and groups in a NegotiationState inside a ServerContext before init. Each test calls
 * the steps in handshake order on one server, storing the chosen version in the context's
 * negotiation state between steps. A failing step is checked by the description of the
 * TlsFatalAlert it throws.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.tls.CipherSuite;
import org.bouncycastle.tls.NamedGroup;
import org.bouncycastle.tls.ProtocolName;
import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsExtensionsUtils;
import org.bouncycastle.tls.TlsFatalAlert;
import org.junit.Test;

public class BaseTlsServerTest {
    private static final VersionEntry TLS12 = new VersionEntry(ProtocolVersion.TLSv12);
    private static final VersionEntry TLS13 = new VersionEntry(ProtocolVersion.TLSv13);

    private static final class Server extends BaseTlsServer {
        Server() {
            super(null);
        }

        @Override
        protected int[] getOffsetForPosition() {
            return new int[0];
        }

        @Override
        protected Vector getOfferedProtocols() {
            // The client's ALPN offer is matched against these two names. A name outside them
            // makes readExtensions fail, as the second test shows.
            Vector names = new Vector();
            names.add(new AppProtocolId(ProtocolName.HTTP_2_TLS));
            names.add(new AppProtocolId(ProtocolName.HTTP_1_1));
            return names;
        }

        @Override
        protected VersionEntry[] createSupportedSignatureAlgorithms() {
            // The only version entry the server offers is TLS12. So a client offering TLS13 and
            // TLS12 gets TLS12, and a client offering TLS13 alone gets no version.
            return new VersionEntry[] { TLS12 };
        }

        @Override
        protected int[] createCipherSuites() {
            // Of these two suites, only the ECDHE one is also in the first test's client list, so
            // it is the one selected.
            return new int[] { CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256 };
        }
    }

    /**
     * clientVersions must hold at least one entry, because its first element is passed as the
     * client's version alongside the whole list. groups may be null when the client offers no
     * curve group.
     */
    private static Server serverFor(VersionEntry[] clientVersions, int[] groups) {
        NegotiationState state = new NegotiationState(groups, null);
        Server server = new Server();
        server.init(new ServerContext(clientVersions[0], clientVersions, state));
        return server;
    }

    @Test
    public void negotiatesVersionSuiteAndProtocolFromTheClientsHello() throws Exception {
        Server server = serverFor(new VersionEntry[] { TLS13, TLS12 }, new int[] { NamedGroup.secp256r1 });
        VersionEntry version = server.selectVersion();
        assertEquals(TLS12, version);
        // The chosen version is stored in the shared negotiation state before extensions and
        // cipher suites are processed.
        server.context.getNegotiationState().setVersion(version);

        Hashtable hello = new Hashtable();
        Vector offered = new Vector();
        offered.add(ProtocolName.HTTP_1_1);
        // The client hello lists only http/1.1, so the answer must be that name even though the
        // server lists h2 first.
        TlsExtensionsUtils.addALPNExtensionClient(hello, offered);
        server.readExtensions(hello);
        // The client offers DHE_RSA and ECDHE_RSA and the server has ECDHE_RSA and RSA, so the
        // only overlap is ECDHE_RSA.
        server.setOfferedCipherSuites(new int[] { CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 });

        assertEquals(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, server.selectCipherSuite());
        // The curve group comes from the groups array passed to serverFor.
        assertEquals(NamedGroup.secp256r1, server.getEcSettings().getNamedGroup());
        Hashtable reply = server.buildExtensions();
        // updateProtocolExtension is applied to the built table before the ALPN answer is read
        // from it.
        server.updateProtocolExtension(reply);
        assertEquals(ProtocolName.HTTP_1_1, TlsExtensionsUtils.getALPNExtensionServer(reply));
    }

    @Test
    public void refusesAClientItCannotServe() throws Exception {
        // TLS13 alone has no overlap with the server's TLS12, and no groups are given.
        Server server = serverFor(new VersionEntry[] { TLS13 }, null);
        try {
            server.selectVersion();
            fail();
        } catch (TlsFatalAlert alert) {
            assertEquals(70, alert.getAlertDescription());
        }
        Hashtable hello = new Hashtable();
        Vector offered = new Vector();
        // The server does not list this name, so readExtensions fails with description 120 before
        // any version has been set.
        offered.add(ProtocolName.asUtf8Encoding("spdy/1"));
        TlsExtensionsUtils.addALPNExtensionClient(hello, offered);
        try {
            server.readExtensions(hello);
            fail();
        } catch (TlsFatalAlert alert) {
            assertEquals(120, alert.getAlertDescription());
        }
    }

    @Test
    public void aFallbackBelowTheServersBestVersionIsRejected() throws Exception {
        // The client's best version is TLS11, below the server's TLS12.
        Server server = serverFor(new VersionEntry[] { new VersionEntry(ProtocolVersion.TLSv11) }, null);
        try {
            // With the flag true, this client is refused with description 86. With false, just
            // after, the same client passes without an alert.
            server.verifyVersionFallback(true);
            fail();
        } catch (TlsFatalAlert alert) {
            assertEquals(86, alert.getAlertDescription());
        }
        server.verifyVersionFallback(false);
    }
}
