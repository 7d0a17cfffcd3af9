package app;

import com.nimbusds.jose.JWSProvider;

/**
 * The algorithms and JCA context of a JWS signer or verifier, as Nimbus JOSE's JWSProvider gives
 * them.
 */
public interface AlgorithmProvider extends JWSProvider {
}
