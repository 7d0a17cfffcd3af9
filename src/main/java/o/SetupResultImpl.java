package o;

/**
 * The plain SetupResult.
 */
public final class SetupResultImpl implements SetupResult {
}
