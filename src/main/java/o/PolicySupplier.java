/*
 * A no-argument supplier whose get returns a value of type T.
 */
package o;

/**
 * Hands out a policy when the trust manager is built.
 */
public interface PolicySupplier<T> {
    T get();
}
