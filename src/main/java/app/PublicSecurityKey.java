/*
 * Holds a public key tagged with a security category; the constructor throws
 * IllegalArgumentException when the array length differs from SecurityCategory.publicKeySize for
 * that category.
 */
package app;

import o.ByteArrays;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class PublicSecurityKey extends AsymmetricKeyParameter {
    private int category;
    private byte[] key;

    public PublicSecurityKey(int category, byte[] key) {
        // false marks the parameter as public for Bouncy Castle code that checks isPrivate.
        super(false);
        if (key.length != SecurityCategory.publicKeySize(category)) {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.category = category;
        this.key = ByteArrays.copyOf(key);
    }

    public int getCategory() {
        return this.category;
    }

    public byte[] getKey() {
        return ByteArrays.copyOf(this.key);
    }
}
