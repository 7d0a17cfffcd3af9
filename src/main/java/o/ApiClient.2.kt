/*
 * Builds a Retrofit instance for baseUrl from a chain of lazy properties. The first access to
 * retrofit creates the Gson converter and okHttpClient. The client limits each whole call to
 * callTimeOut milliseconds and does not retry failed connections or follow redirects. It also
 * installs TlsSocketFactory with the platform's default trust manager when one can be obtained. If
 * that setup fails, OkHttp's default TLS settings stay in place.
 */
package o

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClient @Inject constructor(
    context: Context,
    var baseUrl: String,
    callTimeOut: Long
) {

    val gson: Gson by lazy { Gson() }

    private val gsonFactory: GsonConverterFactory by lazy {
        GsonConverterFactory.create(
            gson
        )
    }

    /**
     * This is built on first access, and baseUrl is read only then. Assigning baseUrl afterwards
     * does not change a Retrofit that already exists.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(gsonFactory)
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }


    val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val newRequest =
                    chain.request().newBuilder()
                        .build()

                chain.proceed(newRequest)
            }
            .callTimeout(callTimeOut, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)

        val trustManager = trustManager()

        // If the trust manager is null, this step is skipped. If building the factory throws, the
        // stack trace is printed. Either way the builder keeps its default socket factory.
        if (trustManager != null) {
            try {
                val sslSocketFactory = TlsSocketFactory()
                builder.sslSocketFactory(sslSocketFactory, trustManager)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With redirects off, a 3xx response, such as a 302, reaches the caller along with its
        // Location header.
        builder
            .followRedirects(false)
            .build()
    }

    private val loggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    companion object {
        private fun trustManager(): X509TrustManager? {
            return createDefaultTrustManager()
        }

        // Returns the platform's single default X509 trust manager, or null if it cannot be obtained.
        private fun createDefaultTrustManager(): X509TrustManager? {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // Exactly one manager, of type X509, is accepted. For example, two managers throw
                // here, and the catch below turns that into null.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
                } else {
                    return trustManagers[0] as X509TrustManager
                }
            } catch (e: Exception) {
                e.printStackTrace()

                return null
            }
        }
    }
}
