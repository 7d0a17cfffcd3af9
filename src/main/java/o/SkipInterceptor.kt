/*
 * An OkHttp interceptor that lets the config's predicate decide for each request whether it goes
 * on to the network or gets a local empty response.
 */
package o

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Answers the requests that the config skips at once with an empty response of its code; the
 * others go on to the network.
 */
class SkipInterceptor(private val config: Config) : Interceptor {
    class Config(val code: Int, val skip: (Request) -> Boolean)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!config.skip(request)) return chain.proceed(request)
        /**
         * The built response carries the configured code, the message Skipped and a zero-length
         * body, and chain.proceed is never called for it.
         */
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(config.code).message("Skipped")
            .body(ResponseBody.create(null, ByteArray(0))).build()
    }
}
