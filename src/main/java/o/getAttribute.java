/*
 * A boolean predicate of two arguments, whose types may differ.
 */
package o;

/**
 * A test of two values, such as ObjectChecks' equality predicate.
 */
public interface getAttribute<T1, T2> {
    boolean valueOf(T1 first, T2 second);
}
