/*
 * create builds the OkHttp Cache in the http_cache folder with a limit of 10 × 1024 × 1024 =
 * 10,485,760 bytes.
 */
package app

import okhttp3.Cache

/** The response cache of the app's HTTP client: the shared core.HttpCache for its folder. */
object HttpCache {
    private const val CACHE_SIZE = 10L * 1024 * 1024
    private const val CACHE_FOLDER = "http_cache"

    fun create(): Cache = core.HttpCache.forFolder(CACHE_SIZE, CACHE_FOLDER).cache
}
