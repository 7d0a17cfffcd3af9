/*
 * OkHttp interceptor that checks each response for an expired access token, refreshes the token at
 * most once and retries once. The retried response is returned without a second expiry check.
 */
package o

import android.util.Pair
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stores the tokens each response carries; when a response says the access token expired, refreshes
 * it once through the listener and repeats the request with the new token header.
 */
class AuthInterceptor(private val listener: Listener) : Interceptor {

    interface Listener {
        fun saveTokens(response: Response)
        fun currentToken(): String?
        fun refreshAccessToken(): String
        fun checkLoginState(skip: Boolean)
        fun saveAccessToken(accessToken: String)
        fun tokenHeaderPair(): Pair<String, String>
        fun isTokenExpired(statusCode: Int, responseBody: String?, requestUrl: String): Boolean
        fun isTokenExpired(statusCode: Int, requestUrl: String): Boolean
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        val response = chain.proceed(request)
        listener.saveTokens(response)
        val expired = if (response.body() != null) {
            // peekBody copies the body without consuming it, so the response handed back keeps a
            // readable body.
            listener.isTokenExpired(response.code(), response.peekBody(Long.MAX_VALUE).string(), url)
        } else {
            listener.isTokenExpired(response.code(), url)
        }
        if (!expired) return response
        val sentToken = request.header(listener.tokenHeaderPair().first)
        try {
            synchronized(this) {
                // Another call may have refreshed the token while this one waited.
                val current = listener.currentToken()
                // Refreshes only when no token is stored or when the stored token is the one this
                // request sent. If another call already replaced it, the retry just uses the newer
                // token: e.g. sent "A" with "B" stored means no refresh.
                if (current.isNullOrEmpty() || current == sentToken) {
                    listener.saveAccessToken(listener.refreshAccessToken())
                }
            }
        } catch (e: Exception) {
            listener.checkLoginState(false)
            return response
        }
        // The first response is no longer returned, so closing it frees its connection before the
        // retry.
        response.close()
        // Read after the refresh, so the header carries the token stored by then.
        val header = listener.tokenHeaderPair()
        val retried = chain.proceed(request.newBuilder().header(header.first, header.second).build())
        listener.saveTokens(retried)
        return retried
    }
}
