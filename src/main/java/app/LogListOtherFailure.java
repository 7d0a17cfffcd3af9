/*
 * A single shared failure value. The private constructor keeps INSTANCE the only one, so callers
 * can find it by comparing identity.
 */
package app;

import o.LogListResult;

/** A log list that failed to load for a reason with no result of its own, such as its size. */
public final class LogListOtherFailure extends LogListResult.Invalid {
    public static final LogListOtherFailure INSTANCE = new LogListOtherFailure();

    private LogListOtherFailure() {
    }

    @Override
    public String toString() {
        return "log list failed to load";
    }
}
