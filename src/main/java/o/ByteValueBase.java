/*
 * Without copy, the caller's array is shared, so its later changes show through in the value.
 */
package o;

/**
 * Base of the values that are backed by bytes (MediaStyleBinder). With copy set, the bytes are
 * copied, so later changes to the caller's array do not reach the value.
 */
public class ByteValueBase {
    protected final byte[] bytes;

    protected ByteValueBase(byte[] bytes, boolean copy) {
        this.bytes = copy ? bytes.clone() : bytes;
    }
}
