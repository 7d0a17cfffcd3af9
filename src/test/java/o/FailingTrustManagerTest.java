/*
 * Checks that the trust manager names no accepted issuers and rejects server certificates, even an
 * empty chain, with a CertificateException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import org.junit.Test;

public class FailingTrustManagerTest {

    @Test
    public void trustsNoCertificate() {
        assertEquals(0, FailingTrustManager.INSTANCE.getAcceptedIssuers().length);
        assertThrows(CertificateException.class,
                () -> FailingTrustManager.INSTANCE.checkServerTrusted(new X509Certificate[0], "RSA"));
    }
}
