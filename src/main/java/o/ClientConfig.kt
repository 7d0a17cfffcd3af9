/*
 * Holds fixed HTTP settings; only the secondary constructor sets logging and flush interval, which
 * are otherwise false and 0 and cannot be changed from outside.
 */
package o

/**
 * The HTTP settings that plugins share: base URL, headers, retries and timeouts. A plugin may
 * also give them as its base URL, logging switch, flush interval, timeout and post-back retries.
 */
open class ClientConfig(
    headers: HashMap<String, String>?,
    val apiBaseUrl: String?,
    private val retry: Boolean,
    val successStatusCode: Int,
    private val timeoutConfig: TimeoutConfig?,
    private val retryConfig: RetryConfig?,
) {
    /**
     * A null headers argument becomes a new empty map, so headers is never null.
     */
    val headers: HashMap<String, String> = headers ?: HashMap()
    var isLoggingEnabled: Boolean = false
        private set
    var flushIntervalMs: Long = 0L
        private set

    constructor(
        baseUrl: String,
        isLoggingEnabled: Boolean,
        flushIntervalMs: Long,
        timeoutConfig: TimeoutConfig,
        postBackConfig: RetryConfig,
    ) : this(HashMap(), baseUrl, postBackConfig.attempts > 0, 200, timeoutConfig, postBackConfig) {
        this.isLoggingEnabled = isLoggingEnabled
        this.flushIntervalMs = flushIntervalMs
    }

    fun shouldRetry(): Boolean = retry

    fun getDefaultTimeoutConfig(): TimeoutConfig? = timeoutConfig

    fun getDefaultRetryConfig(): RetryConfig? = retryConfig
}
