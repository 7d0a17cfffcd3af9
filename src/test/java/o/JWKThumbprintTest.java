/*
 * Checks JWKThumbprint.computeThumbprint against a fixed RSA key. With SHA-256 it must give the
 * expected Base64URL text, and an unknown hash name must fail with JOSEException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWK;

import org.junit.Test;

public class JWKThumbprintTest {
    // The RSA key of RFC 7638, section 3.1.
    private static final String KEY = "{\"kty\":\"RSA\",\"n\":\"0vx7agoebGcQSuuPiLJXZptN9nndrQmbXEps2aiAFbWhM78LhWx"
            + "4cbbfAAtVT86zwu1RK7aPFFxuhDR1L6tSoc_BJECPebWKRXjBZCiFV4n3oknjhMstn64tZ_2W-5JsGY4Hc5n9yBXArwl93lqt7_RN5w6Cf0h4"
            + "QyQ5v-65YGjQR0_FDW2QvzqY368QQMicAtaSqzs8KJZgnYb9c7d0zgdAZHzu6qMQvRL5hajrn1n91CbOpbISD08qNLyrdkt-bFTWhAI4vMQFh6"
            + "WeZu0fM4lFd2NcRwr3XPksINHaQ-G_xBniIqbw0Ls1jF44-csFCur-kEgU8awapJzKnqDKgw\",\"e\":\"AQAB\",\"alg\":\"RS256\","
            + "\"kid\":\"2011-04-29\"}";

    @Test
    public void hashesOnlyTheRequiredMembers() throws Exception {
        // Besides kty, n and e, the key also carries alg and kid. The expected text holds only if
        // the thumbprint leaves those two out of the hash.
        assertEquals("NzbLsXh8uDCcd-6MNwXF4W_7noWXFZAfHkxZsRGC9Xs",
                JWKThumbprint.computeThumbprint("SHA-256", JWK.parse(KEY)).toString());
    }

    @Test
    public void rejectsAnUnknownHashAlgorithm() throws Exception {
        // The key is parsed outside the lambda so that a parse failure cannot pass for the
        // expected JOSEException.
        JWK jwk = JWK.parse(KEY);
        assertThrows(JOSEException.class, () -> JWKThumbprint.computeThumbprint("NO-SUCH-HASH", jwk));
    }
}
