/*
 * A socket from the platform's default TLS context gives the baseline, which offers TLSv1.3. The
 * factory's socket must enable TLSv1.2 and no protocol other than 1.1 and 1.2.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.junit.Test;

/** Sockets the TLS factory hands out speak only TLS 1.1 and 1.2, where the platform's default also offers 1.3. */
public class TlsSocketFactoryTest {

    @Test
    public void socketsAreLimitedToTls11And12() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source select the platform defaults. That
        // is enough to create sockets without any handshake.
        context.init(null, null, null);
        // Both sockets are unconnected, and try-with-resources closes them. Enabled protocols can
        // be read without a connection.
        try (Socket plain = context.getSocketFactory().createSocket();
             Socket limited = new TlsSocketFactory().createSocket()) {
            assertTrue(Arrays.asList(((SSLSocket) plain).getEnabledProtocols()).contains("TLSv1.3"));
            List<String> enabled = Arrays.asList(((SSLSocket) limited).getEnabledProtocols());
            assertTrue(enabled.contains("TLSv1.2"));
            // The platform may drop TLSv1.1 as disabled; nothing outside the two is ever enabled.
            assertEquals(enabled.size(), enabled.stream().filter(p -> p.equals("TLSv1.1") || p.equals("TLSv1.2")).count());
        }
    }
}
