/*
 * Wraps the exception that stopped the signature from loading, and keeps it for callers.
 */
package app;

import o.ExceptionText;
import o.LogListResult;

/** The log list's signature, log-list.sig, could not be loaded; carries the cause. */
public final class LogListReadFailure extends LogListResult.Invalid {
    private final Exception exception;

    public LogListReadFailure(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        // The text is fixed wording followed by ExceptionText's description of the stored
        // exception.
        return "log-list.sig failed to load with " + ExceptionText.describe(exception);
    }
}
