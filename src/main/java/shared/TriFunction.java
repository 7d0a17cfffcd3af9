/*
 * A single-method interface that takes three typed arguments and returns one result.
 */
package shared;

/** A function of three arguments. */
public interface TriFunction<A, B, C, R> {
    R invoke(A first, B second, C third);
}
