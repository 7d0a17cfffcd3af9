/*
 * Holds a key read from exactly 32 bytes starting at offset. With offset 8 the array needs at
 * least 40 bytes, or System.arraycopy throws.
 */
package o;

/**
 * A 32-byte X25519 public key, as PrivateKeyParams derives it.
 */
public final class PublicKeyParams extends KeyParams {
    private final byte[] buffer = new byte[32];

    public PublicKeyParams(byte[] bytes, int offset) {
        super(false);
        System.arraycopy(bytes, offset, this.buffer, 0, 32);
    }

    public byte[] getBytes() {
        return ByteArrays.copyOf(this.buffer);
    }
}
