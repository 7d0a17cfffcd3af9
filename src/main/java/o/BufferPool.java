package o;

/**
 * Pool of arrays that BufferingOutputStream borrows its buffer from and returns it to.
 */
public interface BufferPool {
    <T> T get(int size, Class<T> arrayClass);

    <T> void put(T array);
}
