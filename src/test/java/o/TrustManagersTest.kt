/*
 * Checks that buildTrustManager leaves server-chain decisions with its delegate. One test uses a
 * delegate that refuses every chain and expects that exact exception to come out. The other makes
 * a real self-signed certificate and passes it through a manager whose caller block calls
 * setEnabled(false) over a delegate that accepts everything; that test passes when nothing is
 * thrown.
 */
package o

import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class TrustManagersTest {
    @Test
    fun theDelegateStillJudgesServerChains() {
        val refused = CertificateException("refused")
        val delegate = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            // One shared exception instance is thrown, so assertSame can tell the delegate's
            // refusal apart from any exception the wrapper builds itself.
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = throw refused
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        try {
            buildTrustManager(delegate).checkServerTrusted(arrayOf(), "RSA")
            // Reached only if the built manager returned normally even though the delegate
            // refused.
            fail()
        } catch (e: CertificateException) {
            assertSame(refused, e)
        }
    }

    @Test
    fun theCallersBlockCanLeaveTheServersChainToTheDelegateAlone() {
        // A self-signed certificate made by the JDK's keytool, which the delegate accepts.
        val store = File.createTempFile("server", ".p12").apply { delete(); deleteOnExit() }
        // keytool rejects an existing empty keystore file, so the temp file is deleted above and
        // keytool writes it fresh. A two-day validity keeps the certificate current while the test
        // runs.
        val keytool = ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "server", "-keyalg", "RSA", "-dname", "CN=api.example.com", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", store.path, "-storepass", "secret").redirectErrorStream(true).start()
        // The output is read to the end before waitFor so keytool cannot block on a full pipe.
        // Merging stderr into it means this one read drains both streams.
        keytool.inputStream.readAllBytes()
        assertEquals(0, keytool.waitFor())
        val keyStore = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        val chain = arrayOf(keyStore.getCertificate("server") as X509Certificate)
        val accepting = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }

        // The chain holds the single generated certificate, and "RSA" matches its key algorithm.
        buildTrustManager(accepting) { setEnabled(false) }.checkServerTrusted(chain, "RSA")
    }
}
