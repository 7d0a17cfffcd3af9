/*
 * Holds a secret key for JWE key wrapping and, at class load, builds the fixed, read-only set of
 * AES key-wrap algorithms it supports: plain AES Key Wrap and AES-GCM key wrap, each at 128, 192
 * and 256 bits. getSecretKey returns whatever key the class currently holds.
 */
package o;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKey;

public abstract class JweKeyWrapper extends BaseJweProvider {
    private SecretKey secretKey;
    public static final Set<JWEAlgorithm> SUPPORTED_ALGORITHMS;

    static {
        Set<EncryptionMethod> encryptionMethods = ContentEncryptionSupport.SUPPORTED_ENCRYPTION_METHODS;
        // A LinkedHashSet keeps insertion order, so iterating SUPPORTED_ALGORITHMS yields the
        // three KW variants by ascending size, then the three GCMKW variants.
        Set keyWrapAlgorithms = new LinkedHashSet();
        keyWrapAlgorithms.add(JWEAlgorithm.A128KW);
        keyWrapAlgorithms.add(JWEAlgorithm.A192KW);
        keyWrapAlgorithms.add(JWEAlgorithm.A256KW);
        keyWrapAlgorithms.add(JWEAlgorithm.A128GCMKW);
        keyWrapAlgorithms.add(JWEAlgorithm.A192GCMKW);
        keyWrapAlgorithms.add(JWEAlgorithm.A256GCMKW);
        // Wrapped read-only, so any attempt to add or remove an algorithm throws
        // UnsupportedOperationException.
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(keyWrapAlgorithms);
        Map algorithmsByKeySize = new HashMap();
        Set keys128 = new HashSet();
        Set keys192 = new HashSet();
        Set keys256 = new HashSet();
        keys128.add(JWEAlgorithm.A128GCMKW);
        keys128.add(JWEAlgorithm.A128KW);
        keys192.add(JWEAlgorithm.A192GCMKW);
        keys192.add(JWEAlgorithm.A192KW);
        keys256.add(JWEAlgorithm.A256GCMKW);
        keys256.add(JWEAlgorithm.A256KW);
        // Map keys are AES key lengths in bits, each paired with the KW and GCMKW algorithm of
        // that length.
        algorithmsByKeySize.put(128, Collections.unmodifiableSet(keys128));
        algorithmsByKeySize.put(192, Collections.unmodifiableSet(keys192));
        algorithmsByKeySize.put(256, Collections.unmodifiableSet(keys256));
        Collections.unmodifiableMap(algorithmsByKeySize);
    }

    public SecretKey getSecretKey() {
        return this.secretKey;
    }
}
