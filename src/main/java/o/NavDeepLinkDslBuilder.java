/*
 * Stores one flag that is fixed at construction. Subclasses set it through super, as NavHostKt
 * does with false for a public key.
 */
package o;

/**
 * Base of the key and parameter holders: remembers whether the holder is the private side.
 */
public class NavDeepLinkDslBuilder {
    private final boolean privateSide;

    public NavDeepLinkDslBuilder(boolean privateSide) {
        this.privateSide = privateSide;
    }

    public boolean isPrivate() {
        return privateSide;
    }
}
