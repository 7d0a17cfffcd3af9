package app;

/**
 * Private key bytes tagged with a security category; the length must match that category's private
 * key size.
 */
public final class PrivateSecurityKey extends KeyParameters {
    private int category;
    private byte[] key;

    public PrivateSecurityKey(int category, byte[] key) {
        // Passes true, where PublicSecurityKey passes false.
        super(true);
        // A null key throws NullPointerException here, before the size check.
        if (key.length != SecurityCategory.privateKeySize(category)) {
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
