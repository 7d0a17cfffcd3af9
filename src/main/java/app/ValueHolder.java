/*
 * Declares a value accessor and one AtomicReference constant shared by all implementers.
 */
package app;

public interface ValueHolder<T> {
    T value();

    java.util.concurrent.atomic.AtomicReference<Object> value = new java.util.concurrent.atomic.AtomicReference<>();
}
