/*
 * Factory contract supplying a Container of T and a separate Handle.
 */
package o;

/**
 * Hands out a new container and handle for each caller.
 */
public interface InstanceFactory<T> {
    Container<T> createContainer();

    Handle createHandle();
}
