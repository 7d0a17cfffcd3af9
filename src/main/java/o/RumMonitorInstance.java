package o;

/**
 * The RUM monitor that a RumMonitorHolder is made with.
 */
public interface RumMonitorInstance {
}
