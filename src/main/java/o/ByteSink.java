/*
 * Implementations must accept both single bytes and offset-and-length slices of an array.
 */
package o;

/**
 * Takes bytes, one at a time or as a slice of an array.
 */
public interface ByteSink {
    void write(byte[] bytes, int offset, int length);

    void writeByte(byte b);

    void writeBytes(byte[] bytes, int offset, int length);
}
