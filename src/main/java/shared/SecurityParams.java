/*
 * Holds an optional JCA provider and random source; the provider may be null.
 */
package shared;

import java.security.Provider;
import java.security.SecureRandom;

public class SecurityParams
{
    private Provider provider;
    private SecureRandom random;
    
    public SecurityParams() {
        this(null, null);
    }
    
    public SecurityParams(final Provider provider, final SecureRandom random) {
        this.provider = provider;
        this.random = random;
    }
    
    public Provider getProvider() {
        return this.provider;
    }
    
    /**
     * With no random set, each call builds a new SecureRandom rather than caching one.
     */
    public SecureRandom getRandom() {
        final SecureRandom random = this.random;
        return random == null ? new SecureRandom() : random;
    }
}
