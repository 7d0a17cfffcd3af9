/*
 * Both the constructor and getBytes clone the array, so callers never share the stored bytes. A
 * null array throws at construction.
 */
package shared;

/**
 * A byte string that keeps its own copy of the bytes.
 */
public final class ByteValue {
    private final byte[] bytes;

    public ByteValue(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
