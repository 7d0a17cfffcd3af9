package o;

import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Base of the trust managers that a provider context hands its errors to.
 */
public abstract class TrustManagerBase extends X509ExtendedTrustManager {
}
