/*
 * An immutable pair of a base wait and a RetryPolicy. Neither is checked, so a negative time or a
 * null policy is stored as given.
 */
package com.dream.sports.pluggermodule.config;

/** The base wait between retries, in milliseconds, and how it grows. */
public final class RetryDelay {
    private final long time;
    private final RetryPolicy policy;

    public RetryDelay(long time, RetryPolicy policy) {
        this.time = time;
        this.policy = policy;
    }

    public long getTime() {
        return time;
    }

    public RetryPolicy getPolicy() {
        return policy;
    }
}
