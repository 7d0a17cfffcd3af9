/*
 * Builds one shared ApiService on top of an OkHttpClient, created lazily on the first cachedClient
 * call and reused afterwards. The client gets 60-second timeouts, an application interceptor that
 * rewrites each request's headers, a network cache interceptor, a response cache and a TLS socket
 * factory paired with the platform's default X509 trust manager. Failures while setting up TLS are
 * printed and skipped, so the client is still built.
 */
package app

import android.app.Application
import android.content.Context
import java.security.KeyStore
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object HttpClientProvider {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * client.
     */
    private val clientHolder: Lazy<ApiService> = lazy { ApiClient(buildClient()) }

    fun cachedClient(): ApiService = clientHolder.value

    /**
     * Creates the OkHttpClient with timeouts, the common-header interceptor,
     * the response cache and the TLS socket factory.
     */
    private fun buildClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor())
            .addNetworkInterceptor(o.CacheInterceptor())
            .cache(HttpCache.create())
        // If systemTrustManager returns null, the !! throws inside this try, so sslSocketFactory
        // is never called and the builder keeps its default TLS setup.
        try {
            val trustManager: X509TrustManager? = systemTrustManager()
            builder.sslSocketFactory(
                TlsSocketFactory() as SSLSocketFactory,
                trustManager!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build()
    }

    private fun intercept(chain: Interceptor.Chain): Response {
        val origin: Request = chain.request()
        // The copy keeps the original method and body; only its headers may change below.
        val builder: Request.Builder =
            origin.newBuilder().method(origin.method(), origin.body())
        val application: Application? = AppHolder.application()
        if (application != null) {
            // Replaces every header the request carried with the common set; when no application
            // is available the original headers are sent unchanged.
            builder.headers(Headers.of(commonHeaders(application)))
        }
        val request: Request = builder.build()
        return chain.proceed(request)
    }

    private fun commonHeaders(context: Context): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers.put("device", "Android")
        headers.put("deviceId", DeviceInfo.deviceId())
        headers.put("X-Resolution", DeviceInfo.resolution(context))
        headers.put("X-Manufacturer", DeviceInfo.manufacturer())
        headers.put("X-OS-Version", DeviceInfo.osVersion())
        headers.put("X-OS-Type", "Android")
        headers.put(
            "X-App-Version-Name",
            "6.0.6".replace(".", "")
        )
        headers.put("app_version", "6.0.6")
        headers.put("Accept", "application/json")
        headers.put("version", 44.toString())
        headers.put("user-agent", DeviceInfo.userAgent())
        return headers
    }

    private fun systemTrustManager(): X509TrustManager? {
        return try {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager?> = trustManagerFactory.trustManagers
            // Anything other than exactly one X509TrustManager throws, which the catch below turns
            // into a null return.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                val re = StringBuilder()
                re.append("Unexpected default trust managers:")
                re.append(Arrays.toString(trustManagers))
                throw IllegalStateException(re.toString())
            }
            trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun interceptor(): Interceptor =
        Interceptor { chain: Interceptor.Chain -> intercept(chain) }
}
