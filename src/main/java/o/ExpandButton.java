/*
 * For one cipher-suite field name, builds the suite's number and two unmodifiable sets of
 * algorithm names: one for TLS checks and one for certificate checks. The name is resolved by
 * reflection on CipherSuite. It is then split at _WITH_ into the key exchange and a
 * cipher-plus-hash rest, and the trailing hash is expanded into its digest and HMAC spellings.
 * Every call builds fresh sets.
 */
package o;

import org.bouncycastle.tls.CipherSuite;
import org.bouncycastle.tls.MACAlgorithm;
import org.bouncycastle.tls.TlsUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cipher-suite table of the TLS algorithm constraints: a suite's info by its standard name
 * (TLS_kx_WITH_cipher_hash), numbered by Bouncy Castle's CipherSuite; null for a name that is no
 * suite, or a signalling one.
 */
final class ExpandButton {
    /** The key-exchange parts that name the certificate's signature, which the X.509 check reads itself. */
    private static final List<String> SIGNATURES = Arrays.asList("RSA", "DSS", "ECDSA");

    private ExpandButton() {
    }

    static setDialogIcon values(String name) {
        int cipherSuite;
        try {
            cipherSuite = CipherSuite.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        if (CipherSuite.isSCSV(cipherSuite)) {
            return null;
        }
        Set<String> tls = new HashSet<>();
        Set<String> x509 = new HashSet<>();
        String rest = name.substring("TLS_".length());
        // TLS 1.3 names such as TLS_AES_128_GCM_SHA256 have no _WITH_, so both sets get only
        // cipher and hash names.
        int with = rest.indexOf("_WITH_");
        if (with >= 0) {
            String keyExchange = rest.substring(0, with);
            tls.add(keyExchange);
            x509.add(keyExchange);
            // For TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, keyExchange is ECDHE_RSA. tls gets
            // ECDHE_RSA, ECDHE and RSA, while x509 gets only ECDHE_RSA and ECDHE.
            for (String part : keyExchange.split("_")) {
                tls.add(part);
                if (!SIGNATURES.contains(part)) {
                    x509.add(part);
                }
            }
            rest = rest.substring(with + "_WITH_".length());
        }
        Set<String> common = new HashSet<>();
        int last = rest.lastIndexOf('_');
        // With no underscore, the hash is empty and fails the match, so the whole rest becomes one
        // name. TLS_ECDHE_ECDSA_WITH_AES_128_CCM ends in CCM, which also fails, and gives
        // AES_128_CCM alone.
        String hash = last < 0 ? "" : rest.substring(last + 1);
        if (hash.matches("SHA\\d*|MD5|SM3")) {
            common.add(rest.substring(0, last));
            // Continuing the example, AES_128_CBC_SHA gives AES_128_CBC, SHA1, SHA-1 and, since
            // that suite has an HMAC, HmacSHA1. SHA256 would give SHA-256, while MD5 and SM3 get
            // no dashed form.
            String digest = hash.equals("SHA") ? "SHA1" : hash;
            common.add(digest);
            if (digest.startsWith("SHA")) {
                common.add("SHA-" + digest.substring(3));
            }
            if (TlsUtils.getMACAlgorithm(cipherSuite) != MACAlgorithm._null) {
                common.add("Hmac" + digest);
            }
        } else {
            common.add(rest);
        }
        tls.addAll(common);
        x509.addAll(common);
        return new setDialogIcon(cipherSuite, Collections.unmodifiableSet(tls), Collections.unmodifiableSet(x509));
    }
}
