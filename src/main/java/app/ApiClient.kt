package app

import okhttp3.OkHttpClient

/** The [ApiService] that HttpClientProvider builds around its one OkHttpClient. */
class ApiClient(override val httpClient: OkHttpClient) : ApiService
