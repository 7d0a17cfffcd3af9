/*
 * Holds a 32-byte private key in its own buffer and derives the matching public key lazily through
 * KeyDerivation, caching it under a lock on that buffer. Both constructors copy the input, so
 * later changes to the caller's array do not reach the stored key.
 */
package o;

public final class PrivateKeyParams extends KeyParams {
    private final byte[] buffer;
    private PublicKeyParams cached;

    public PrivateKeyParams(byte[] bytes) {
        // Only an exact 32-byte array passes this check, which runs before delegating; the offset
        // constructor does no such check.
        this(validate(bytes), 0);
    }

    // Derives the public key once and caches it.
    public PublicKeyParams getPublicKey() {
        PublicKeyParams publicKey;
        byte[] data = this.buffer;
        // The buffer is final and private, so each instance locks its own monitor, and concurrent
        // callers derive the public key at most once.
        synchronized (data) {
            if (this.cached == null) {
                byte[] publicBytes = new byte[32];
                KeyDerivation.generatePublicKey(this.buffer, 0, publicBytes, 0);
                this.cached = new PublicKeyParams(publicBytes, 0);
            }
            publicKey = this.cached;
        }
        return publicKey;
    }

    public byte[] getBytes() {
        return ByteArrays.copyOf(this.buffer);
    }

    private static byte[] validate(byte[] bytes) {
        if (bytes.length == 32) {
            return bytes;
        }
        throw new IllegalArgumentException("'buf' must have length 32");
    }

    public PrivateKeyParams(byte[] bytes, int offset) {
        super(true);
        this.buffer = new byte[32];
        // If fewer than 32 bytes follow offset, arraycopy throws IndexOutOfBoundsException; in a
        // longer array the extra bytes are ignored.
        System.arraycopy(bytes, offset, this.buffer, 0, 32);
    }
}
