/*
 * Delegates to Nimbus JOSE's RSASSA.getSignerAndVerifier, which maps the RSA JWS algorithm to a
 * JCA Signature; any JOSEException it throws passes through unchanged.
 */
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.impl.RSASSA;

import java.security.Provider;
import java.security.Signature;

/**
 * Creates the JCA signature for an RSA JWS algorithm, from the given provider or, when it is null,
 * from the default one.
 */
public final class SignatureFactory {
    private SignatureFactory() {
    }

    public static Signature getInstance(JWSAlgorithm algorithm, Provider provider) throws JOSEException {
        return RSASSA.getSignerAndVerifier(algorithm, provider);
    }
}
