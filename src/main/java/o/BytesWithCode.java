/*
 * Pairs a byte array with an int code; equality and hashing use both.
 */
package o;

public class BytesWithCode {
    private byte[] data;
    private int code;

    public BytesWithCode(byte[] data, int code) {
        this(data, code, (byte) 0);
    }

    /**
     * The third argument is not read; it only gives a second constructor signature.
     */
    public BytesWithCode(byte[] data, int code, byte unused) {
        this.data = ByteArrayUtils.copy(data);
        this.code = code;
    }

    public byte[] getData() {
        return ByteArrayUtils.copy(this.data);
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BytesWithCode)) {
            return false;
        }
        BytesWithCode that = (BytesWithCode) other;
        if (that.code != this.code) {
            return false;
        }
        return ByteArrayUtils.areEqual(this.data, that.data);
    }

    @Override
    public int hashCode() {
        // XORs the code with the array hash, so objects that are equal under equals(), with the
        // same code and equal bytes, get the same hash.
        return this.code ^ ByteArrayUtils.hash(this.data);
    }
}
