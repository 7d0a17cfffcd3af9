/*
 * Lets a pool create arrays of a requested length and ask their size without knowing the element
 * type.
 */
package o;

/**
 * Tells an array pool how to create and measure its arrays (ByteArrayPoolFactory).
 */
public interface ArrayPoolAdapter<T> {
    String getName();

    int sizeOf(Object array);

    int getUnitCount();

    Object create(int length);
}
