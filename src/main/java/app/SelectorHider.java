package app;

/**
 * Hides a list's selector while a StateController runs.
 */
public interface SelectorHider {
}
