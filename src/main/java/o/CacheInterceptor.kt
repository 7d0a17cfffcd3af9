/*
 * Each network response gets its cache lifetime from the server's X-TTL header. The interceptor
 * reads that header and the X-Category header, turns the TTL into a max age, and re-binds
 * cacheable POST responses to a GET request whose URL carries an identifier built from the body.
 * When caching is enabled, it records a key with the cache controller, then replaces the
 * response's caching headers with a single Cache-Control value.
 */
package o

import com.app.dream11.core.service.cache.CacheController
import com.app.dream11.dream11.DreamApplication
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor : Interceptor {

    private val CACHE_CONTROL_HEADER="Cache-Control"
    private val TTL_PREFIX="public, max-age="
    private val TTL_HEADER="X-TTL"
     private val cacheController by lazy { CacheController() }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var rsp = chain.proceed(originalRequest)
        val xTtlHeader = rsp.header(TTL_HEADER)
        val category = rsp.header("X-Category") ?:"common"
        // The body-derived identifier is computed for every request, but it is only used when an
        // X-TTL header is present.
        val reqId = CacheKeys.bodyString(originalRequest)
        // maxAge stays 0 when X-TTL is missing or not an integer; a value such as "abc" is
        // swallowed and yields "public, max-age=0".
        var maxAge = 0
        if (xTtlHeader != null) {
            try {
                maxAge = xTtlHeader.toInt()
            } catch (ne: NumberFormatException) {
            }
            // Cacheable POST responses are re-bound to an equivalent GET request
            if (maxAge > 0 && "POST".equals(originalRequest.method(), ignoreCase = true)) {
                val convertedUrl = CacheKeys.withCacheIdentifier(originalRequest, reqId)
                val newRequest = originalRequest.newBuilder().url(convertedUrl).method("GET", null).build()
                rsp = rsp.newBuilder().request(newRequest).build()
            }

            if (DreamApplication.isCacheEnabled){
                val cacheableResponse = rsp
                val path = cacheableResponse.request().url().uri().path
                // The path comes from the possibly re-bound request, so for a cacheable POST the
                // key uses the converted URL's path together with the identifier.
                val key= CacheKeys.appendOperation(path.trim(), reqId, "POST".equals(originalRequest.method(), ignoreCase = true))
                cacheController.store(key, maxAge, category)
            }



        }
        // This runs even without X-TTL, so every response leaves with a Cache-Control value.
        return withCacheControl(rsp, maxAge)
    }

    /**
     * Validators, expiry and CORS headers are stripped so that the rewritten Cache-Control alone
     * decides how long the response stays fresh.
     */
    private fun withCacheControl(response: Response, maxAge: Int): Response {
        return response.newBuilder()
            .removeHeader("Vary")
            .removeHeader("Expires")
            .removeHeader("Cache-Control")
            .removeHeader("Access-Control-Allow-Credentials")
            .removeHeader("Access-Control-Allow-Methods")
            .removeHeader("Access-Control-Allow-Headers")
            .removeHeader("Age")
            .removeHeader("ETag")
            .header(CACHE_CONTROL_HEADER, TTL_PREFIX + maxAge)
            .build()
    }

}
