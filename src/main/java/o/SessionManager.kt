/*
 * Builds and holds the HTTP and GraphQL clients for a session and manages its tokens. initialize
 * stores the context, key and stage settings, then builds the OkHttp client. That client's first
 * interceptor adds auth, guest and entitlement headers, and its second, AuthInterceptor, calls
 * back into authListener to read, save, expire and refresh tokens. The Apollo client is built on
 * that same OkHttp client, and a token refresh runs a GraphQL mutation through it. The entitlement
 * token lives in a companion field, so every instance shares it, and it is mirrored in shared
 * preferences under entitlement_token.
 */
package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.alneren.core.RefreshTokenMutation
import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector as CorePlaneOkHttpDNSSelector
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import org.json.JSONObject

class SessionManager {

    /**
     * Set only by initialize, so reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var apiKey: String
    lateinit var okHttpClient: OkHttpClient
    lateinit var apolloClient: ApolloClient

    /**
     * Used alike for the connect, read and write timeouts.
     */
    private val timeoutSeconds = 60
    private var useStageUrl: Boolean = false
    private var stageUrl = "https://stage.service.example/graphql"
    /**
     * Sent as the guestid header; it stays empty until the background load in initialize finishes,
     * and also when no advertiser_id is stored.
     */
    private var guestId = ""

    companion object {
        /**
         * Shared by all instances; written by saveTokens and by the background load in initialize,
         * and read by the header interceptor on each request, where null means the header is left
         * out.
         */
        var entitlementToken: String? = null
    }

    // Lets AuthInterceptor read, refresh and store the session tokens.
    private val authListener = object : AuthInterceptor.Listener {
        // Resolved on first use, so context must already have been set by initialize.
        private val deviceLazy: Lazy<DeviceRegistry.Device> = lazy {
            getInstance(context)
        }

        override fun saveTokens(response: Response) {
            val newEntitlementToken =
                response.headers()["entitlementtoken"]
            // Empty values are ignored, so an empty header never overwrites the current token.
            if (newEntitlementToken != null && !newEntitlementToken.isEmpty()) {
                entitlementToken = newEntitlementToken
                device.database.sharedPreferences
                    .put("entitlement_token", entitlementToken)
            }
            // This check runs after the store above, so when a response carries both headers the
            // token ends up cleared: null in memory and removed from preferences.
            val invalidateEntitlementToken =
                response.headers()["invalidateentitlementtoken"]
            if (invalidateEntitlementToken != null
                && !invalidateEntitlementToken.isEmpty()
            ) {
                entitlementToken = null
                device.database.sharedPreferences
                    .remove("entitlement_token")
            }
        }

        val device: DeviceRegistry.Device
            get() = deviceLazy.value

        override fun currentToken(): String? {
            return HttpHeaders(getInstance(context), "")
                .tokenHeaderPair.second
        }

        // Blocks the calling thread until the refresh mutation, fed the stored refresh token,
        // completes; the !! throws NullPointerException if the response has no data.
        override fun refreshAccessToken(): String = runBlocking {
            val token = getInstance(context).refreshToken
            val refreshTokenBody: RefreshTokenMutation.Data =
                fetchRefreshToken(token)!!
            return@runBlocking refreshTokenBody.refreshToken.accessToken
        }

        // Posts LoginRequiredTask to the main looper only when skip is false and no non-empty
        // access_token is stored; otherwise it does nothing.
        override fun checkLoginState(skip: Boolean) {
            val hasLogin = device.database.sharedPreferences
                .getString("access_token", "").isNotEmpty()
            if (!skip && !hasLogin) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(LoginRequiredTask())
            }
        }

        override fun saveAccessToken(accessToken: String) {
            device.database.sharedPreferences
                .put("access_token", accessToken)
        }

        override fun tokenHeaderPair(): Pair<String, String> {
            return HttpHeaders(
                device, ""
            ).tokenHeaderPair
        }

        // When the body is JSON with errors, the first error's status alone decides, e.g. a status
        // equal to TOKEN_EXPIRED returns true even on HTTP 200. If the body is null or not JSON,
        // has no errors, or its first error lacks path, error or status, the HTTP status code
        // decides instead.
        override fun isTokenExpired(statusCode: Int, responseBody: String?, requestUrl: String): Boolean {
            if (responseBody != null) {
                try {
                    var json = JSONObject(responseBody)
                    if (json.has("errors")) {
                        json = JSONObject(responseBody)
                        val error = json.getJSONArray("errors").getJSONObject(0)
                        val pathArray = error.getJSONArray("path")

                        val errorObj = json.getJSONArray("errors").getJSONObject(0)
                            .getJSONObject("error")

                        val errorStatusCode = json.getJSONArray("errors").getJSONObject(0).getInt("status")
                        return errorStatusCode == AuthStatus.TOKEN_EXPIRED
                    }
                } catch (ex: Exception) {
                    // Falls back to the HTTP status code below.
                }
            }
            val result = statusCode == AuthStatus.TOKEN_EXPIRED;
            return result

        }

        // Variant without a body, which decides by the HTTP status code alone.
        override fun isTokenExpired(statusCode: Int, requestUrl: String): Boolean {
            return statusCode == AuthStatus.TOKEN_EXPIRED
        }

    }

    @JvmOverloads
    fun initialize(
        context: Context,
        apiKey: String,
        useStageUrl: Boolean,
        stageUrl: String = "https://stage.service.example/graphql"
    ) {
        this.context = context
        this.apiKey = apiKey
        this.stageUrl = stageUrl
        this.useStageUrl = useStageUrl
        // The OkHttp client is built first because buildSubscriptionClient reuses it.
        okHttpClient = createOkHttpClient()
        apolloClient = buildSubscriptionClient()
        // Preferences load asynchronously, so requests sent before this finishes go out with an
        // empty guestid.
        GlobalScope.launch(addOp.Instrument()) {
            val manager = PreferenceStore(context)
            guestId = manager.getString("advertiser_id", "") ?: ""
            entitlementToken =
                manager.getString("entitlement_token", null)
        }
    }

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .dns(CorePlaneOkHttpDNSSelector(CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST))
            .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        // OkHttp runs application interceptors in the order they are added, so AuthInterceptor
        // receives requests that already carry the headers set by authInterceptor.
        builder.addInterceptor(authInterceptor())
        builder.addInterceptor(AuthInterceptor(authListener))
        // With no trust manager, the builder keeps OkHttp's default socket factory.
        val trustManager = defaultTrustManager()
        if (trustManager != null) builder.sslSocketFactory(
            TlsSocketFactory(), trustManager
        )
        return builder.build()
    }

    // Returns the platform's default X509 trust manager, or null if it cannot be obtained.
    private fun defaultTrustManager(): X509TrustManager? {

        try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // Anything other than exactly one X509TrustManager throws IllegalStateException, which
            // the catch below turns into a null return.
            check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
                "Unexpected default trust managers:" + trustManagers.contentToString()
            }
            return trustManagers[0] as X509TrustManager
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        return null

    }


    // Adds the auth, guest and entitlement headers to every request.
    private fun authInterceptor(): Interceptor {
        return Interceptor { chain ->
            val localStorage = getInstance(context)
            val apiKey = apiKey
            val headers = HttpHeaders(localStorage, apiKey)
            val request = chain.request()
            // addHeader appends rather than replaces, so headers already on the request are kept.
            val builder = headers.addHeaders(request.newBuilder())
                .addHeader("expcapability", "true")
                .addHeader("guestid", guestId)


            entitlementToken?.let { entitlementToken ->
                builder.addHeader("entitlementtoken", entitlementToken)
            }

            // Keeps the original method and body on the rebuilt request.
            builder.method(request.method(), request.body())
            val response = chain.proceed(builder.build())
            response
        }
    }


    private fun buildSubscriptionClient(): ApolloClient {

        // Only the HTTP endpoint follows useStageUrl; subscriptions use the fixed listen WebSocket
        // URL.
        val baseUrl = if (useStageUrl) stageUrl else "https://www.service.example/graphql"
        val clientBuilder = ApolloClient.builder()
            .serverUrl(baseUrl)
            .okHttpClient(okHttpClient)
            .subscriptionTransportFactory(
                WebSocketSubscriptionTransport.Factory(
                    "wss://www.service.example/listen",
                    okHttpClient as WebSocket.Factory
                )
            )
        return clientBuilder.build()
    }

    /**
     * Suspends until the mutation returns; the result is null when the response carries no data.
     */
    suspend fun fetchRefreshToken(input: String): RefreshTokenMutation.Data? {
        return apolloClient.mutate(RefreshTokenMutation(input)).await().data
    }

}
