package o;

/**
 * Resolves each performance setting from its sources.
 */
public final class PerfConfigResolver {
}
