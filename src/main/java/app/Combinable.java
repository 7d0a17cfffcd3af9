package app;

/**
 * A part that a Combiner combines with others; it declares no members of its own.
 */
public interface Combinable {
}
