/*
 * Passes all three arguments unchanged to RetryConfig, so attempts, delay and the left-out codes
 * behave exactly as they do there.
 */
package o;

import com.dream.sports.pluggermodule.config.RetryDelay;

import java.util.HashSet;

/** The retry settings that the JS side gives for the shared HTTP client. */
public final class RetrialConfig extends RetryConfig {
    public RetrialConfig(int attempts, RetryDelay delay, HashSet<Integer> omittedRetrialCodes) {
        super(attempts, delay, omittedRetrialCodes);
    }
}
