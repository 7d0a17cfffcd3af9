package o;

/**
 * The result that a ContextSetup makes.
 */
public interface SetupResult {
}
