/*
 * Extends SecurityParams with three optional providers, and each getter falls back to the
 * inherited provider when its own is null. The inherited provider can itself be null, so every
 * getter may return null. The no-argument constructor leaves all four providers and the random
 * source null.
 */
package shared;

import java.security.Provider;
import java.security.SecureRandom;

public final class MultiProviderSecurityParams extends SecurityParams
{
    private Provider primaryProvider;
    private Provider secondaryProvider;
    private Provider tertiaryProvider;
    
    public MultiProviderSecurityParams() {
        this(null, null, null, null, null);
    }
    
    public MultiProviderSecurityParams(final Provider provider, final Provider primaryProvider, final Provider secondaryProvider, final Provider tertiaryProvider, final SecureRandom secureRandom) {
        super(provider, secureRandom);
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }
    
    /**
     * Example: built with provider A and only a secondary provider B, this returns A,
     * getSecondaryProvider returns B and getTertiaryProvider returns A.
     */
    public Provider getPrimaryProvider() {
        final Provider primaryProvider = this.primaryProvider;
        Provider provider;
        if ((provider = primaryProvider) == null) {
            provider = this.getProvider();
        }
        return provider;
    }
    
    public Provider getSecondaryProvider() {
        final Provider secondaryProvider = this.secondaryProvider;
        Provider provider;
        if ((provider = secondaryProvider) == null) {
            provider = this.getProvider();
        }
        return provider;
    }
    
    public Provider getTertiaryProvider() {
        final Provider tertiaryProvider = this.tertiaryProvider;
        Provider provider;
        if ((provider = tertiaryProvider) == null) {
            provider = this.getProvider();
        }
        return provider;
    }
}
