package o;

/**
 * An atomic operation that AtomicDescriptor belongs to.
 */
public abstract class AtomicOperation<T> {
}
