/*
 * Checks that the manager built by buildTrustManager around a delegate still hands server-chain
 * checks to that delegate, using a delegate that refuses every chain.
 */
package o

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class TrustManagersTest {
    @Test
    fun theDelegateStillJudgesServerChains() {
        val refused = CertificateException("refused")
        val delegate = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = throw refused
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        try {
            buildTrustManager(delegate).checkServerTrusted(arrayOf(), "RSA")
            fail()
        } catch (e: CertificateException) {
            // assertSame shows that the delegate's own exception came through, neither wrapped nor
            // replaced.
            assertSame(refused, e)
        }
    }
}
