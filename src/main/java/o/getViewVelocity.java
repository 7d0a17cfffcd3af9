/*
 * A debug mode tied to a sink id, with a flag telling configured sinks apart from fixed
 * candidates.
 */
package o;

/**
 * A debug mode bound to a sink: DebugModeRegistry makes one per configured sink id (configured,
 * true) and fixed candidates (configured, false).
 */
public final class getViewVelocity extends DebugMode {
    public final String sinkId;
    public final boolean configured;

    /**
     * Leaves the sink id null and marks the mode unconfigured, the form the fixed candidates take.
     */
    public getViewVelocity() {
        this(null, false);
    }

    public getViewVelocity(String sinkId, boolean configured) {
        this.sinkId = sinkId;
        this.configured = configured;
    }
}
