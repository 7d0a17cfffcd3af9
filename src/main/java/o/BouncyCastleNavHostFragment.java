/*
 * Creates a NavHostFragment that is handed a BouncyCastle JCA provider. getProvider uses the
 * provider installed under "BC" when it is a BouncyCastleProvider. Otherwise it builds one
 * instance the first time it is needed and reuses it for every later fragment.
 */
package o;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class BouncyCastleNavHostFragment extends NavHostFragment {
    /**
     * Fallback instance, only written while holding the class lock.
     */
    private static volatile Provider bouncyCastleProvider;

    public BouncyCastleNavHostFragment() {
        super(getProvider());
    }

    // Uses the registered "BC" provider if it is BouncyCastle, else a lazily created shared instance.
    private static Provider getProvider() {
        synchronized (BouncyCastleNavHostFragment.class) {
            Provider provider = Security.getProvider("BC");
            if (!(provider instanceof BouncyCastleProvider)) {
                if (bouncyCastleProvider != null) {
                    return bouncyCastleProvider;
                }
                bouncyCastleProvider = new BouncyCastleProvider();
                return bouncyCastleProvider;
            }
            return provider;
        }
    }
}
