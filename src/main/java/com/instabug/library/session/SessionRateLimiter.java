/*
 * Keeps the session upload rate-limit state in two persisted longs: the time the last request
 * started and the time until which uploads are blocked. setLastRequestStartedAt records the
 * dispatch time. applyRateLimit adds the server's retry delay to that time to get the block end,
 * and isRateLimited checks the clock against both values. The start time must be recorded before
 * applyRateLimit runs, because the block end is measured from it. If preferences are unavailable,
 * reads return 0 and writes are skipped, so the limiter reports not limited.
 */
package com.instabug.library.session;

import com.instabug.library.internal.utils.PreferencesUtils;

import support.LazyFactory;
import support.LazyValue;

/**
 * Single responsibility: Handle rate limit timing calculations.
 *
 */
public final class SessionRateLimiter implements SessionRateLimitPolicy {

    public static final SessionRateLimiter instance;

    private static final LazyValue preferencesLazy;

    private SessionRateLimiter() {
    }

    static {
        instance = new SessionRateLimiter();
        preferencesLazy = LazyFactory.create(PreferencesUtilsProvider.INSTANCE);
    }

    private final long getLastRequestStartedAt() {
        SessionRateLimiter sessionRateLimiter = instance;
        PreferencesUtils preferences = sessionRateLimiter.getPreferences();

        long lastRequestStartedAt;
        if (preferences != null) {
            // A value of 0 means nothing has been recorded, and isRateLimited treats 0 as no
            // limit.
            lastRequestStartedAt = preferences.getLong("last_sessions_request_started_at", 0L);
        } else {
            lastRequestStartedAt = 0L;
        }
        return lastRequestStartedAt;
    }

    private final long getRateLimitedUntil() {
        SessionRateLimiter sessionRateLimiter = instance;
        PreferencesUtils preferences = sessionRateLimiter.getPreferences();

        long rateLimitedUntil;
        if (preferences != null) {
            rateLimitedUntil = preferences.getLong("sessions_rate_limited_until", 0L);
        } else {
            rateLimitedUntil = 0L;
        }
        return rateLimitedUntil;
    }

    private final PreferencesUtils getPreferences() {
        return (PreferencesUtils) preferencesLazy.getValue();
    }

    @Override
    public void setLastRequestStartedAt(long dispatchTime) {
        SessionRateLimiter sessionRateLimiter = instance;
        sessionRateLimiter.saveLastRequestStartedAt(dispatchTime);
    }

    private final void saveLastRequestStartedAt(long lastRequestStartedAt) {
        SessionRateLimiter sessionRateLimiter = instance;
        PreferencesUtils preferences = sessionRateLimiter.getPreferences();

        if (preferences != null) {
            preferences.saveOrUpdateLong("last_sessions_request_started_at", lastRequestStartedAt);
        }
    }

    private final void saveRateLimitedUntil(long rateLimitedUntil) {
        SessionRateLimiter sessionRateLimiter = instance;
        PreferencesUtils preferences = sessionRateLimiter.getPreferences();

        if (preferences != null) {
            preferences.saveOrUpdateLong("sessions_rate_limited_until", rateLimitedUntil);
        }
    }

    @Override
    public void applyRateLimit(int retryAfterSeconds) {
        SessionRateLimiter sessionRateLimiter = instance;
        long lastRequestStartedAt = sessionRateLimiter.getLastRequestStartedAt();
        // For example, a request that started at 1,000,000 ms with a retry of 30 s is blocked
        // until 1,030,000 ms. The value is cast to long before the multiply, so a large number of
        // seconds can't overflow int.
        sessionRateLimiter.saveRateLimitedUntil((long) retryAfterSeconds * 1000 + lastRequestStartedAt);
    }

    @Override
    public boolean isRateLimited() {
        SessionRateLimiter sessionRateLimiter = instance;
        long lastRequestStartedAt = sessionRateLimiter.getLastRequestStartedAt();
        long rateLimitedUntil = sessionRateLimiter.getRateLimitedUntil();
        long currentMilliSeconds = System.currentTimeMillis();

        // All four checks must pass: both timestamps are set, and the current time is strictly
        // between the start and the end. A clock that reads earlier than the recorded start also
        // counts as not limited.
        return lastRequestStartedAt != 0 &&
                rateLimitedUntil != 0 &&
                currentMilliSeconds > lastRequestStartedAt &&
                currentMilliSeconds < rateLimitedUntil;
    }
}
