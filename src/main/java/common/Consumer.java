/*
 * One abstract method, so a lambda or method reference can stand for it.
 */
package common;

/**
 * Takes each value a common.Observable gives.
 */
public interface Consumer<T> {
    void accept(T value);
}
