package app;

/**
 * Public key bytes tagged with a security category; the length must match that category's public
 * key size.
 */
public final class PublicSecurityKey extends KeyParameters {
    private int category;
    private byte[] key;

    public PublicSecurityKey(int category, byte[] key) {
        // Passes false, where PrivateSecurityKey passes true.
        super(false);
        // A null key throws NullPointerException here, before the size check.
        if (key.length != SecurityCategory.publicKeySize(category)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.category = category;
        this.key = ByteArrays.copy(key);
    }

    public int getCategory() {
        return this.category;
    }

    public byte[] getKey() {
        return ByteArrays.copy(this.key);
    }
}
