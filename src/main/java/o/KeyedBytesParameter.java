/*
 * Keeps a byte array under a string key, passing it through ByteArrays.copyOf both when storing
 * and when returning it; the superclass flag is false.
 */
package o;

public class KeyedBytesParameter
extends KeyedParameter {
    private final byte[] bytes;

    public KeyedBytesParameter(byte[] data, String key) {
        super(false, key);
        this.bytes = ByteArrays.copyOf(data);
    }

    public byte[] getBytes() {
        return ByteArrays.copyOf(this.bytes);
    }
}
