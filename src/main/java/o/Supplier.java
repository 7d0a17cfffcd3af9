/*
 * Yields a value of type T on each call to get.
 */
package o;

/**
 * Hands out a value of type T on each get.
 */
public interface Supplier<T> {
    T get();
}
