package o;

/**
 * The delegated property that a PropertyAccessor reads and writes through.
 */
public interface PropertyDelegate<T> {
}
