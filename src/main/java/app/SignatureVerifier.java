/*
 * Checks a Base64URL JWS signature against the signing input and header, returning whether it
 * verifies.
 */
package app;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.util.Base64URL;

public interface SignatureVerifier extends AlgorithmProvider {
    boolean verify(JWSHeader header, byte[] signingInput, Base64URL signature) throws JOSEException;
}
