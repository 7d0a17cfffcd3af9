package o;

import com.nimbusds.jose.crypto.impl.RSASSAProvider;

/**
 * Base of the RSA signature verifiers: the RSA JWS algorithms (RS256 to PS512) and the JCA context
 * whose provider creates the signatures, as Nimbus JOSE's RSASSAProvider gives them.
 */
public abstract class JwsProviderBase extends RSASSAProvider {
}
