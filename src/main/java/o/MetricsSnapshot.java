package o;

/**
 * The metrics that EventLogger.next() hands back. EventLogger only names the type.
 */
public final class MetricsSnapshot {
}
