/*
 * Holds a private key tagged with a security category; the constructor throws
 * IllegalArgumentException when the array length differs from SecurityCategory.privateKeySize for
 * that category.
 */
package app;

import o.ByteArrays;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class PrivateSecurityKey extends AsymmetricKeyParameter {
    private int category;
    private byte[] key;

    public PrivateSecurityKey(int category, byte[] key) {
        // true marks the parameter as private for Bouncy Castle code that checks isPrivate.
        super(true);
        if (key.length != SecurityCategory.privateKeySize(category)) {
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
