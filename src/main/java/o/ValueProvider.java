/*
 * Supplier-style source of a T: get takes no arguments and declares no checked exceptions.
 */
package o;

public interface ValueProvider<T> {
    T get();
}
