/*
 * Implementations, such as ApiClient, need only supply the client as a property.
 */
package app

import okhttp3.OkHttpClient

/** The app's HTTP service: requests go out on [httpClient]. */
interface ApiService {
    val httpClient: OkHttpClient
}
