/*
 * A component interface with one accessor, perfMonitor, that returns the PerfMonitor.
 */
package o;

/**
 * The performance component: hands out the one performance monitor that it builds.
 */
public interface PerfComponent {
    PerfMonitor perfMonitor();
}
