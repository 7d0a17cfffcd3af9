/*
 * Holds only the Failure base, which makes read-but-unusable log lists one kind of
 * LogListResult.Invalid; the outer class can't be instantiated.
 */
package o;

/**
 * Results of reading a log list that was fetched but can't be used.
 */
public final class LogListLoadResult {
    private LogListLoadResult() {
    }

    /** A log list that was read but can't be used; each subclass tells why. */
    public abstract static class Failure extends LogListResult.Invalid {
        public Failure() {
        }
    }
}
