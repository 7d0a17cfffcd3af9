package app;

/**
 * A handler of one value, joined with PairHandler in CombinedHandler; it declares no members of its own.
 */
public interface SingleHandler<F> {
}
