/*
 * Each call builds a fresh OkHttpClient, with its own connection pool and threads, and passes it
 * with the base URL to the library's data source factory.
 */
package core

import com.appmattus.certificatetransparency.loglist.LogListDataSourceFactory
import com.appmattus.certificatetransparency.loglist.LogListService
import okhttp3.OkHttpClient

/**
 * Makes the service that fetches the certificate transparency log lists from a base URL; the
 * served library's factory does the work.
 */
object LogListServiceFactory {
    fun createLogListService(baseUrl: String): LogListService =
        LogListDataSourceFactory.createLogListService(baseUrl, OkHttpClient())
}
