/*
 * Provides an OkHttp network interceptor that proceeds with each request unchanged and adds
 * nothing to the response.
 */
package o

import okhttp3.Interceptor

/**
 * Stand-in for Stetho's network inspector (the Chrome DevTools bridge, not served): its network
 * interceptor hands each request on unchanged.
 */
object StethoSupport {
    fun createInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }
}
