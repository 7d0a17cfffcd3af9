/*
 * Pins JweKeyWrapper.SUPPORTED_ALGORITHMS to the three AES key wrap and three AES-GCM key wrap
 * algorithms, and checks that the set cannot be changed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.nimbusds.jose.JWEAlgorithm;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;

public class JweKeyWrapperTest {

    @Test
    public void supportsTheSixAesKeyWrapAlgorithmsOnly() {
        // Set equality ignores order, so the LinkedHashSet only gathers the expected members.
        assertEquals(new LinkedHashSet<>(Arrays.asList(JWEAlgorithm.A128KW, JWEAlgorithm.A192KW, JWEAlgorithm.A256KW,
                JWEAlgorithm.A128GCMKW, JWEAlgorithm.A192GCMKW, JWEAlgorithm.A256GCMKW)), JweKeyWrapper.SUPPORTED_ALGORITHMS);
        assertThrows(UnsupportedOperationException.class, () -> JweKeyWrapper.SUPPORTED_ALGORITHMS.add(JWEAlgorithm.RSA_OAEP_256));
    }
}
