package o;

/**
 * The outcome of loading and verifying the certificate-transparency log list: a valid list or one
 * of the Invalid outcomes that tell why there is none.
 */
public abstract class LogListResult {
    LogListResult() {
    }

    /** A log list that could not be had; each subclass tells why. */
    public abstract static class Invalid extends LogListResult {
        public Invalid() {
        }
    }
}
