/*
 * Holds one shared zero-length certificate array; since it is empty, sharing it needs no defensive
 * copy.
 */
package o;

import java.security.cert.X509Certificate;

/**
 * Shared values of the trust managers.
 */
public final class TrustUtils {
    public static final X509Certificate[] EMPTY_CERTIFICATES = new X509Certificate[0];

    private TrustUtils() {
    }
}
