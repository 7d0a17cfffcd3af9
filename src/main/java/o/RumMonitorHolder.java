/*
 * Keeps no fields; the constructor only hands its monitor argument to
 * Intrinsics.checkNotNullParameter.
 */
package o;

public final class RumMonitorHolder {

    public RumMonitorHolder(RumMonitorInstance rumMonitor) {
        Intrinsics.checkNotNullParameter(rumMonitor, "rumMonitor");
    }

}
