/*
 * Merges a two-argument and a one-argument handler into one type.
 */
package app;

public interface CombinedHandler<F, S> extends PairHandler<F, S>, SingleHandler<F> {
}
