package o;

/**
 * Keeps the performance monitor's remote settings.
 */
public final class PerfConfigManager {
}
