/*
 * A single-method interface, so a lambda or a method reference can implement it; apply may throw
 * any checked exception.
 */
package o;

/**
 * Turns a T into an R; it may throw.
 */
public interface Transform<T, R> {
    R apply(T t) throws Exception;
}
