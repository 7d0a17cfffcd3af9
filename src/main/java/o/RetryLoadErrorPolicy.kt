/*
 * Builds an ExoPlayer load-error policy whose minimum retry count is the given number; create only
 * forwards to the constructor.
 */
package o

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

/** Retries a failed media load the given number of times before the error is reported. */
class RetryLoadErrorPolicy(retryCount: Int) : DefaultLoadErrorHandlingPolicy(retryCount) {
    companion object {
        fun create(retryCount: Int): RetryLoadErrorPolicy = RetryLoadErrorPolicy(retryCount)
    }
}
