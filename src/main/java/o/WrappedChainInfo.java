/*
 * Combines a base AlgorithmConstraints with an optional list of signature algorithm names. The
 * three-argument check filters signatures by name, then asks the base. The key check asks the base
 * only when checkKeys is set. The four-argument check needs both to pass.
 */
package o;

import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.util.Set;

/**
 * Chain constraints over a base: an algorithm passes when the base (if any) permits it and, for
 * signatures, when it is one of the session's signature algorithms (if given). Keys are checked
 * against the base only when checkKeys is set. NONE permits everything.
 */
public final class WrappedChainInfo implements ChainInfo {
    public static final ChainInfo NONE = new WrappedChainInfo(null, null, false);

    private final AlgorithmConstraints base;
    private final String[] names;
    private final boolean checkKeys;

    public WrappedChainInfo(AlgorithmConstraints base, boolean checkKeys) {
        this(base, null, checkKeys);
    }

    public WrappedChainInfo(AlgorithmConstraints base, String[] names, boolean checkKeys) {
        this.base = base;
        this.names = names;
        this.checkKeys = checkKeys;
    }

    @Override
    public boolean permits(Set<CryptoPrimitive> primitives, String algorithm, AlgorithmParameters parameters) {
        // Names restrict only checks that include SIGNATURE. With names {"SHA256withRSA"}, a
        // signature check on "sha256withrsa" passes on to the base, while "SHA1withRSA" is
        // refused. A cipher check ignores the names.
        if (names != null && primitives.contains(CryptoPrimitive.SIGNATURE) && !isNamed(algorithm)) {
            return false;
        }
        return base == null || base.permits(primitives, algorithm, parameters);
    }

    @Override
    public boolean permits(Set<CryptoPrimitive> primitives, Key key) {
        // Without checkKeys every key passes, whatever the base says.
        return !checkKeys || base == null || base.permits(primitives, key);
    }

    @Override
    public boolean permits(Set<CryptoPrimitive> primitives, String algorithm, Key key, AlgorithmParameters parameters) {
        return permits(primitives, algorithm, parameters) && permits(primitives, key);
    }

    private boolean isNamed(String algorithm) {
        // Matching ignores case.
        for (String name : names) {
            if (name.equalsIgnoreCase(algorithm)) {
                return true;
            }
        }
        return false;
    }
}
