/*
 * Defines a one-shot disposal contract: dispose ends the resource, and isDisposed reports whether
 * that has happened.
 */
package app;

/**
 * A resource, such as a posted task, that can be disposed once and tells whether it has been.
 */
public interface DisposableResource {
    void dispose();

    boolean isDisposed();
}
