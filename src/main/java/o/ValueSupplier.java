package o;

/**
 * Supplies a value of type T on demand. Raw uses get an Object, so this interface fixes no type.
 */
public interface ValueSupplier<T>
{
    T get();
}
