/*
 * Signs small JWS objects with a freshly generated RSA key pair and checks the verifier built from
 * the public key. The verifier must accept a signature only together with the signing input it was
 * made over. It must also reject a header that marks a parameter as critical unless that name was
 * passed in as accepted.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.RSASSASigner;

import org.junit.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;

public class RsaSignatureVerifierTest {
    /**
     * One 2048-bit pair serves the whole class. A generation failure is rethrown as
     * AssertionError, because a static initializer cannot throw checked exceptions.
     */
    private static final KeyPair KEYS;

    static {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KEYS = generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs with the private key so that the verifier, which holds the public key, can check the
     * result.
     */
    private static JWSObject signed(JWSHeader header, String payload) throws Exception {
        JWSObject jws = new JWSObject(header, new Payload(payload));
        jws.sign(new RSASSASigner(KEYS.getPrivate()));
        return jws;
    }

    @Test
    public void acceptsOnlyTheSignatureOfTheSignedContent() throws Exception {
        RsaSignatureVerifier verifier = new RsaSignatureVerifier((RSAPublicKey) KEYS.getPublic());
        JWSObject jws = signed(new JWSHeader(JWSAlgorithm.RS256), "{\"amount\":100}");
        JWSObject other = signed(new JWSHeader(JWSAlgorithm.RS256), "{\"amount\":900}");

        assertTrue(verifier.verify(jws.getHeader(), jws.getSigningInput(), jws.getSignature()));
        // Pairing one payload's signature with another payload's signing input must fail, because
        // the amounts 100 and 900 give different signed bytes.
        assertFalse(verifier.verify(jws.getHeader(), other.getSigningInput(), jws.getSignature()));
    }

    @Test
    public void aCriticalHeaderPassesOnlyWhenTheCallerAcceptsIt() throws Exception {
        // Marking merchant as critical means a verifier that was not told to accept that name must
        // reject the object.
        JWSHeader header = new JWSHeader.Builder(JWSAlgorithm.RS256)
                .criticalParams(Collections.singleton("merchant"))
                .customParam("merchant", "d11")
                .build();
        JWSObject jws = signed(header, "{}");
        RSAPublicKey key = (RSAPublicKey) KEYS.getPublic();

        assertFalse(new RsaSignatureVerifier(key)
                .verify(jws.getHeader(), jws.getSigningInput(), jws.getSignature()));
        // Passing merchant as an accepted critical name lets the same signature verify.
        assertTrue(new RsaSignatureVerifier(key, Collections.singleton("merchant"))
                .verify(jws.getHeader(), jws.getSigningInput(), jws.getSignature()));
    }
}
