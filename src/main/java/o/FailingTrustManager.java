/*
 * Stateless singleton trust manager that fails every certificate check by throwing
 * CertificateException. This covers client and server checks, plain or with a Socket or SSLEngine.
 * It reports no accepted issuers through the shared empty array in TrustUtils. The private
 * constructor makes INSTANCE the only way to obtain one, so callers get a non-null trust manager
 * whose every verification fails.
 */
package o;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;

final class FailingTrustManager extends TrustManagerBase {
    /**
     * Built once at class load; because the class holds no state, this one instance can be shared
     * by every caller.
     */
    static final TrustManagerBase INSTANCE = new FailingTrustManager();

    private FailingTrustManager() {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns a shared empty array rather than null, so callers can iterate the result without
        // a null check.
        return TrustUtils.EMPTY_CERTIFICATES;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }
}
