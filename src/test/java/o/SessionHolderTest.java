/*
 * Tests that SessionHolder keeps its own copy of the id and hands out a copy of its parameters. A
 * session is valid only with a non-empty id and non-null parameters, and only until it is
 * invalidated. Ids over 32 bytes are refused.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;

import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.SessionParameters;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;
import org.junit.Test;

public class SessionHolderTest {
    @Test
    public void sessionIsResumableOnlyWithAnIdAndParametersUntilInvalidated() {
        SessionParameters parameters = new SessionParameters.Builder().setCipherSuite(0x1301).setNegotiatedVersion(ProtocolVersion.TLSv12)
                .setMasterSecret(new BcTlsCrypto(new SecureRandom()).createSecret(new byte[48])).build();
        byte[] id = {1, 2, 3};
        Session session = new SessionHolder(id, parameters);
        // Changing the caller's array after construction must not reach the session, which shows
        // that the holder copied the id.
        id[0] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, session.getSessionId());
        assertTrue(session.isValid());
        // getProfile returns a different object that still carries the cipher suite set above.
        assertNotSame(parameters, session.getProfile());
        assertEquals(0x1301, session.getProfile().getCipherSuite());
        session.invalidate();
        assertFalse(session.isValid());

        // An empty id or null parameters each give a session that starts out invalid.
        assertFalse(new SessionHolder(new byte[0], parameters).isValid());
        assertFalse(new SessionHolder(id, null).isValid());
    }

    @Test(expected = IllegalArgumentException.class)
    public void idsLongerThan32BytesAreRefused() {
        // 33 bytes is one over the limit. The expected IllegalArgumentException, rather than a
        // null error from the null parameters, shows that the length check runs first.
        new SessionHolder(new byte[33], null);
    }
}
