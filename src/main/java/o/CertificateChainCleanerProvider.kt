/*
 * Lazily builds a certificate chain cleaner from a supplied X509 trust manager or the platform
 * default, using the supplied factory when one is present.
 */
package o

import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleaner
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

open class CertificateChainCleanerProvider(
  crlSet: Set<Any> = emptySet(),
  private val factory: CertificateChainCleanerFactory? = null,
  manager: X509TrustManager? = null
) {
  private val certificateChainCleaner by lazy {
    // Initialising with a null KeyStore loads the platform default trusted certificates; first()
    // throws if no X509 trust manager is returned.
    val trustManager = manager ?: TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
      init(null as KeyStore?)
    }.trustManagers.first {
      it is X509TrustManager
    } as X509TrustManager

    factory?.get(trustManager) ?: CertificateChainCleaner.get(trustManager)
  }
}
