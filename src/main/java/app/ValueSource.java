/*
 * Declares only a nested Getter whose get returns a T.
 */
package app;

public interface ValueSource<T> {
    interface Getter<T> {
        T get();
    }
}
