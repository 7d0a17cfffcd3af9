package app;

/**
 * The result that a ResultSource hands to its callback; it declares no members of its own.
 */
public interface SourceResult {
}
