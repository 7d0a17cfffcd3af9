/*
 * A protected final field, so subclasses read the Provider they passed in. It cannot be replaced
 * later.
 */
package o;

import java.security.Provider;

/**
 * Holds the security provider that its subclass hands in (BouncyCastleNavHostFragment).
 */
public class NavHostFragment {
    protected final Provider provider;

    public NavHostFragment(Provider provider) {
        this.provider = provider;
    }
}
