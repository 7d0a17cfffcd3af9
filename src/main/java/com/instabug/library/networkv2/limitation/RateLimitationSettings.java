/*
 * Declares how a feature reports, records and sets its rate-limit window.
 */
package com.instabug.library.networkv2.limitation;

/**
 * Where a feature keeps the window in which the server asked it not to send.
 */
public interface RateLimitationSettings {
    boolean isRateLimited();

    void setLastRequestStartedAt(long lastRequestStartedAt);

    void setLimitedUntil(int limitedUntil);
}
