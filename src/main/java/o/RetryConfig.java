/*
 * Holds three retry settings that are fixed at construction and handed back through plain getters.
 * The two-argument constructor fills in a new empty set, so on that path getOmittedRetrialCodes
 * does not return null.
 */
package o;

import com.dream.sports.pluggermodule.config.RetryDelay;

import java.util.HashSet;
import java.util.Set;

/** How often a failed call is tried again, how long to wait, and which status codes are never retried. */
public class RetryConfig {
    private final int attempts;
    private final RetryDelay delay;
    private final Set<Integer> omittedRetrialCodes;

    /** Retries with no status code left out. */
    public RetryConfig(int attempts, RetryDelay delay) {
        this(attempts, delay, new HashSet<Integer>());
    }

    public RetryConfig(int attempts, RetryDelay delay, HashSet<Integer> omittedRetrialCodes) {
        this.attempts = attempts;
        this.delay = delay;
        // The set is kept by reference, so later changes the caller makes to it show through
        // getOmittedRetrialCodes.
        this.omittedRetrialCodes = omittedRetrialCodes;
    }

    public int getAttempts() {
        return attempts;
    }

    public RetryDelay getDelay() {
        return delay;
    }

    public Set<Integer> getOmittedRetrialCodes() {
        return omittedRetrialCodes;
    }
}
