package o;

/**
 * Returns a value typed only as Object; this interface fixes no type.
 */
public interface ValueSupplier {
    Object get();
}
