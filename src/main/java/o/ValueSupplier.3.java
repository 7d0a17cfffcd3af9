package o;

/**
 * Supplies a value of type T on demand.
 */
public interface ValueSupplier<T>
{
    T get();
}
