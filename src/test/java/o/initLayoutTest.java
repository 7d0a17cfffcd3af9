/*
 * Checks initLayout's two strategies for turning a cipher-suite or JCA algorithm name into the set
 * of names it covers. PREFER_FIRST splits a TLS 1.2 suite into its key exchange, that exchange's
 * parts, its cipher and both spellings of its hash. PREFER_SECOND keeps ECDHE but drops the RSA
 * half. Names that are not split come back as a one-element set holding the input.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;

public class initLayoutTest {
    /**
     * Duplicate names collapse, and element order does not matter to the set comparisons below.
     */
    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    @Test
    public void aTls12SuiteSplitsIntoItsKeyExchangeCipherAndHash() {
        Set<String> tls = initLayout.PREFER_FIRST.Instrument("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
        assertTrue(tls.containsAll(set("ECDHE_RSA", "ECDHE", "RSA", "AES_128_GCM", "SHA256", "SHA-256")));
        // An AEAD suite has no HMAC.
        assertFalse(tls.contains("HmacSHA256"));
        Set<String> x509 = initLayout.PREFER_SECOND.Instrument("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
        assertTrue(x509.containsAll(set("ECDHE", "AES_128_GCM", "SHA256")));
        assertFalse(x509.contains("RSA"));
    }

    @Test
    public void aCbcSuiteNamesItsHmac() {
        // Unlike the GCM suite above, this CBC suite's hash also yields its HMAC name.
        assertTrue(initLayout.PREFER_FIRST.Instrument("TLS_RSA_WITH_AES_128_CBC_SHA").containsAll(set("SHA1", "SHA-1", "HmacSHA1", "AES_128_CBC")));
    }

    @Test
    public void tls13AndUnknownSuitesAndJcaNamesTakeTheJcaDecomposition() {
        assertEquals(Collections.singleton("TLS_AES_128_GCM_SHA256"), initLayout.PREFER_FIRST.Instrument("TLS_AES_128_GCM_SHA256"));
        assertEquals(Collections.singleton("TLS_NO_SUCH_SUITE"), initLayout.PREFER_FIRST.Instrument("TLS_NO_SUCH_SUITE"));
        // assertEquals demands exactly these names, so nothing else, such as the whole input, may
        // be in the set.
        assertEquals(set("SHA256", "SHA-256", "ECDSA"), initLayout.PREFER_SECOND.Instrument("SHA256withECDSA"));
        assertEquals(set("AES", "GCM", "NoPadding"), initLayout.PREFER_SECOND.Instrument("AES/GCM/NoPadding"));
    }
}
