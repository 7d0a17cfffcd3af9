/*
 * Keeps the verifier's failure value, both for callers and for the text this class produces.
 */
package app;

import o.LogListResult;

/** The log list's signature did not verify; carries the verifier's failure. */
public final class LogListVerificationFailed extends LogListResult.Invalid {
    private final VerificationResult.Failure failure;

    public LogListVerificationFailed(VerificationResult.Failure failure) {
        this.failure = failure;
    }

    public VerificationResult.Failure getFailure() {
        return failure;
    }

    @Override
    public String toString() {
        // Embeds the failure's own text, which LogListVerifier builds from the library result's
        // toString.
        return "Log list signature verification failed with " + failure;
    }
}
