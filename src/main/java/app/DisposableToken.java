/*
 * Defines the same dispose-once contract as DisposableResource, as a separate type.
 */
package app;

/**
 * Something that can be disposed once and tells whether it has been.
 */
public interface DisposableToken {
    void dispose();

    boolean isDisposed();
}
