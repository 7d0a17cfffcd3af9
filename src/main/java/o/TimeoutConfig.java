/*
 * Immutable pair set once by the constructor; callTimeout is stored as given and read back through
 * the two getters unchanged.
 */
package o;

/** The longest a whole call may take, in milliseconds, and whether that limit applies. */
public final class TimeoutConfig {
    private final long callTimeout;
    private final boolean enabled;

    public TimeoutConfig(long callTimeout, boolean enabled) {
        this.callTimeout = callTimeout;
        this.enabled = enabled;
    }

    public long getCallTimeout() {
        return callTimeout;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
