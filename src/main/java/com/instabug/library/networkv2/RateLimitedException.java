/*
 * Carries the end of a rate-limit period as epoch milliseconds and puts that raw number into the
 * exception message.
 */
package com.instabug.library.networkv2;

/**
 * The server refused a request over its rate limit; the period ends at the given time.
 */
public class RateLimitedException extends Exception {

    private final long period;

    /**
     * @param period when the rate-limit period ends, in milliseconds since the epoch
     */
    public RateLimitedException(long period) {
        super("Rate limited until " + period);
        this.period = period;
    }

    public long getPeriod() {
        return period;
    }
}
