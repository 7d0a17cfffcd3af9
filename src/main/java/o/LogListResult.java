/*
 * Models the log-list outcome as a small hierarchy: Valid carries the server list, and the
 * abstract Invalid is the root of every failure, LogListLoadResult.Failure among them.
 */
package o;

import java.util.List;

/**
 * The outcome of loading and verifying the certificate-transparency log list: a valid list or one
 * of the Invalid outcomes that tell why there is none.
 */
public abstract class LogListResult {
    /**
     * Package-private, so only classes in package o can extend the result directly.
     */
    LogListResult() {
    }

    /** A verified log list: the log servers it names. */
    public static final class Valid extends LogListResult {
        private final List<?> servers;

        public Valid(List<?> servers) {
            // Keeps the given list itself, not a copy, so later changes to it show through
            // getServers.
            this.servers = servers;
        }

        public List<?> getServers() {
            return servers;
        }
    }

    /** A log list that could not be had; each subclass tells why. */
    public abstract static class Invalid extends LogListResult {
        public Invalid() {
        }
    }
}
