/*
 * Abstract base fixing at construction whether a key is private or public; the final flag never
 * changes.
 */
package o;

/**
 * Base of the key parameter types: says whether the key is the private or the public half.
 */
public abstract class KeyParams {
    private final boolean privateKey;

    protected KeyParams(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isPrivate() {
        return this.privateKey;
    }
}
