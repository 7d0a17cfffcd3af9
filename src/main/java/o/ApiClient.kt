/*
 * Builds one configured OkHttp client and a Retrofit instance over it, both created lazily on
 * first use and then shared. The constructor flags and optional callbacks decide which
 * interceptors, cache, DNS selector and TLS setup the client gets. The query and header lambdas
 * are called again on every request, so their values can change between calls. Application
 * interceptors run in the order they are added, so query rewriting happens before headers are set,
 * and logging sees both. Network interceptors run only for calls that reach the network, after the
 * cache.
 */
package o

import android.text.TextUtils
import com.google.gson.Gson
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import o.JsonConverterFactory as GsonConverterFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClient(
    private val baseUrl: String,
    private val timeout: Int ,
    private val queryParams: (() -> Map<String, Any?>)?,
    private val headerParams: (() -> MutableMap<String, String?>)?,
    private val loggingEnabled: Boolean,
    private val cacheEnabled: Boolean,
    private val cachePath: String?,
    private val cacheSize: Long ,
    private val cookieHeaderName: String?,
    private val cookieName: String?,
    private val cookieCallback: ((String) -> Unit)?,
    private val onXdkEvent: ((String, Double) -> Unit)?,
    private val ratio: Long,
    private val sslEnabled: Boolean,
    private val extraInterceptor: Interceptor?,
    private val networkInterceptors: List<Interceptor>?,
    private val onResponseHeaders: ((Map<String, String>) -> Unit)?,
    private val skipConfig: SkipInterceptor.Config?,
    private val corePlaneOkHttpDNSSelector: Dns, private val stethoEnabled: Boolean
) {

    /**
     * Built on first access, which reading retrofit also triggers, so the settings are fixed from
     * that point on.
     */
    val httpClient: OkHttpClient by lazy { buildHttpClient() }
    val gson: Gson by lazy { Gson() }
    private val gsonFactory: GsonConverterFactory by lazy { GsonConverterFactory.create(gson) }
    /**
     * Retrofit.Builder.baseUrl throws if the URL is malformed or, when it has a path, does not end
     * in '/'.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(gsonFactory).client(httpClient).build()
    }

    /**
     * Creates a new service proxy on each call, but the Retrofit instance and HTTP client behind
     * it are shared.
     */
    fun getGamesService(): GamesService = retrofit.create(GamesService::class.java)

    private fun buildHttpClient(): OkHttpClient {

        val builder = OkHttpClient.Builder()


        builder.dns(corePlaneOkHttpDNSSelector)

        // One timeout value, in seconds, is used for connect, read and write, and OkHttp treats 0
        // as no timeout.
        builder.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(timeout.toLong(), TimeUnit.SECONDS)

        // Same check as the cache setup below; nothing is configured here.
        if (cacheEnabled) {
            if (!cachePath.isNullOrBlank() && cacheSize > 0) {
            }
        }



        // Added first among the network interceptors, so it is the outermost of them.
        if (stethoEnabled) {
            builder.addNetworkInterceptor(StethoSupport.createInterceptor())
        }

        if (queryParams != null) {
            builder.addInterceptor(createQueryInterceptor())
        }

        if (headerParams != null) {
            builder.addInterceptor(createHeaderInterceptor())
        }

        if (loggingEnabled) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(loggingInterceptor)
        }

        // The cache is set only when both a non-blank path and a positive size are given;
        // otherwise responses are not cached and no error is raised.
        if (cacheEnabled) {
            if (!cachePath.isNullOrBlank() && cacheSize > 0) {
                builder.cache(core.HttpCache.forFolder(cacheSize, cachePath).cache)
            }
        }

        // All three cookie settings must be present; if any one is null, no cookie interceptor is
        // added.
        if (cookieHeaderName != null && cookieName != null && cookieCallback != null) {
            builder.addNetworkInterceptor(createCookieInterceptor(cookieHeaderName, cookieName, cookieCallback))
        }

        networkInterceptors?.let {
            it.forEach { interceptor -> builder.addNetworkInterceptor(interceptor) }
        }

        // Always added, even with a null callback, in which case it only passes the response
        // through.
        builder.addNetworkInterceptor(createSignupInterceptor(onResponseHeaders))

        // Added after logging, so it runs inside the logging interceptor and sees the request
        // already rewritten by the query and header interceptors.
        if (onXdkEvent != null) {
            builder.addInterceptor(ProgressInterceptor(ratio,onXdkEvent))
        }

        if (skipConfig != null) {
            builder.addInterceptor(SkipInterceptor(skipConfig))
        }

        if (extraInterceptor != null) {
            builder.addInterceptor(extraInterceptor)
        }

        // If the trust manager can't be obtained or setting the factory throws, the error is
        // printed and the client keeps OkHttp's default TLS setup.
        try {
            if (sslEnabled) {
                val trustManager = systemTrustManager()
                if (trustManager != null) {
                    builder.sslSocketFactory(TlsSocketFactory(), trustManager)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return builder.build()
    }

    // Adds the query parameters, trimmed, to GET requests.
    private fun createQueryInterceptor() = Interceptor { chain ->
        var request = chain.request()
        // Non-GET requests pass through unchanged, and entries with an empty key or a null value
        // are skipped.
        queryParams?.let {
            val newBuilder = request.newBuilder()
            if ("GET" == request.method()) {
                val httpUrlBuilder = request.url().newBuilder()
                it().forEach { (key, value) ->
                    if (!TextUtils.isEmpty(key) && value != null) {
                        // setQueryParameter replaces any existing values for the key, and the trim
                        // drops leading and trailing characters up to space, so " 42 " becomes
                        // "42".
                        httpUrlBuilder.setQueryParameter(key, value.toString().trim { it <= ' ' })
                    }
                }
                request = newBuilder.url(httpUrlBuilder.build()).build()
            }
        }
        chain.proceed(request)
    }

    // Sets the header parameters, trimmed, on every request.
    private fun createHeaderInterceptor() :Interceptor {
        return Interceptor { chain ->
            var request = chain.request()
            // When headerParams is null, the original request is used as it is.
            request = headerParams?.let {
                val newBuilder = request.newBuilder()
                for ((key, value) in it()) {
                    if (value != null) {
                        // header() replaces any existing value with the same name, while null
                        // values are skipped and so leave an existing header in place.
                        newBuilder.header(key, value.trim { it <= ' ' })
                    }
                }
                // Rebuilding with the original method and body keeps them as they were.
                newBuilder.method(request.method(), request.body()).build()
            } ?: request

            chain.proceed(request)
        }
    }




    // Passes, for each response header with the given name, its last ';' part containing the cookie name.
    private fun createCookieInterceptor(headerName: String, cookieName: String, callback: ((String) -> Unit)?): Interceptor {
        return Interceptor { chain ->
            val response = chain.proceed(chain.request())
            val cookies = response.headers(headerName)
            if (cookies.isNotEmpty()) {
                // The callback runs once per header value with the last ';' part that contains
                // cookieName as a substring. For example, "a=1; sid=abc; Path=/" with "sid" gives
                // " sid=abc" with its leading space kept. If no part matches, the callback gets an
                // empty string.
                cookies.forEach {
                    callback?.let { call ->
                        call(it.split(";").lastOrNull { cookies -> cookies.contains(cookieName) } ?: "")
                    }
                }
            }
            response
        }
    }


    private fun createSignupInterceptor(callback: ((Map<String, String>) -> Unit)?) = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        callback?.let {
            // names() holds each name once and header(name) returns its last value, so repeated
            // headers collapse to the last one.
            it(response.headers().names().associateWith { name -> response.header(name)!! })
        }
        response
    }


    // Returns the platform's default X509 trust manager, or null if it can't be obtained.
    private fun systemTrustManager(): X509TrustManager? {
        try {
            // Initialising with a null KeyStore loads the platform's default trusted certificates.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // Exactly one X509 trust manager is required; anything else throws, which the catch
            // turns into a null result.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:${trustManagers.contentToString()}")
            }
            return trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }






}
