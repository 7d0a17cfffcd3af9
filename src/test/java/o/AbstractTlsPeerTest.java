/*
 * Exercises AbstractTlsPeer through Peer, a minimal subclass built with a null argument.
 * checkAccepted must pass on true and throw on false, and getSupportedGroups must offer exactly
 * two groups, TLS 1.3 first and then TLS 1.2.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsFatalAlert;
import org.junit.Test;

public class AbstractTlsPeerTest {

    private static final class Peer extends AbstractTlsPeer {
        Peer() {
            super(null);
        }

        @Override
        protected int[] getOffsetForPosition() {
            return new int[0];
        }
    }

    @Test
    public void aRefusedCheckAbortsWithAHandshakeFailure() throws Exception {
        Peer peer = new Peer();
        peer.checkAccepted(true);
        try {
            peer.checkAccepted(false);
            fail();
        } catch (TlsFatalAlert alert) {
            // The catch proves the refusal is a TlsFatalAlert and not some other exception. Its
            // description must be 40, the value the test name calls a handshake failure.
            assertEquals(40, alert.getAlertDescription());
        }
    }

    @Test
    public void itOffersTls13DownToTls12() {
        TlsGroup[] groups = new Peer().getSupportedGroups();
        assertEquals(2, groups.length);
        assertEquals(ProtocolVersion.TLSv13, groups[0].getVersion());
        assertEquals(ProtocolVersion.TLSv12, groups[1].getVersion());
    }
}
