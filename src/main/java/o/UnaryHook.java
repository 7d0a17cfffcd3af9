/*
 * A single-method interface, so lambdas can implement it; apply may throw checked exceptions that
 * callers must handle.
 */
package o;

/**
 * A hook that turns a T into an R; it may throw.
 */
public interface UnaryHook<T, R> {
    R apply(T t) throws Exception;
}
