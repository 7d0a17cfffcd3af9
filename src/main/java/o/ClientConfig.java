package o;

import java.util.HashMap;

/** The HTTP settings that plugins share: base URL, headers, retries and timeouts. */
public final class ClientConfig {
    private final HashMap<String, String> headers;
    private final String apiBaseUrl;
    private final boolean shouldRetry;
    private final int successStatusCode;
    private final TimeoutConfig timeoutConfig;
    private final RetryConfig retryConfig;

    public ClientConfig(HashMap<String, String> headers, String apiBaseUrl, boolean shouldRetry, int successStatusCode,
                        TimeoutConfig timeoutConfig, RetryConfig retryConfig) {
        this.headers = headers == null ? new HashMap<String, String>() : headers;
        this.apiBaseUrl = apiBaseUrl;
        this.shouldRetry = shouldRetry;
        this.successStatusCode = successStatusCode;
        this.timeoutConfig = timeoutConfig;
        this.retryConfig = retryConfig;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public boolean shouldRetry() {
        return shouldRetry;
    }

    public int getSuccessStatusCode() {
        return successStatusCode;
    }

    public TimeoutConfig getDefaultTimeoutConfig() {
        return timeoutConfig;
    }

    public RetryConfig getDefaultRetryConfig() {
        return retryConfig;
    }
}
