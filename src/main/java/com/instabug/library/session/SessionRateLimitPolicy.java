/*
 * Records when the last session request started, applies a Retry-After window given in seconds,
 * and through isRateLimited tells callers whether to hold uploads.
 */
package com.instabug.library.session;

/**
 * When session uploads must wait after the server asked the kit to slow down.
 */
public interface SessionRateLimitPolicy {

    void setLastRequestStartedAt(long dispatchTime);

    void applyRateLimit(int retryAfterSeconds);

    boolean isRateLimited();
}
