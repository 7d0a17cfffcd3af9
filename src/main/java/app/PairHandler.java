package app;

/**
 * A handler of a pair of values, joined with SingleHandler in CombinedHandler; it declares no members of its own.
 */
public interface PairHandler<F, S> {
}
