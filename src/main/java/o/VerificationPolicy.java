package o;

import com.appmattus.certificatetransparency.CTPolicy;

/**
 * Decides whether a certificate's SCTs satisfy certificate transparency; the served library's policy.
 */
public interface VerificationPolicy extends CTPolicy {
}
