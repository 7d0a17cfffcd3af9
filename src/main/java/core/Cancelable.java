/*
 * A one-method contract for stopping work early.
 */
package core;

/**
 * Work that can be called off before it finishes.
 */
public interface Cancelable {
    void cancel();
}
