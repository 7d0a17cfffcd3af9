/*
 * Supplies a client identity: an alias, an X.509 certificate chain and a private key.
 */
package o;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public interface ClientCredentials {
    String getAlias();

    X509Certificate[] getCertificateChain();

    PrivateKey getPrivateKey();
}
