/*
 * Carries one cipher suite's number and its two name sets, as given. The sets are kept, not
 * copied, so later changes to them show through the getters.
 */
package o;

import java.util.Set;

/**
 * What the TLS algorithm constraints know of one cipher suite (ExpandButton builds it): its
 * number, and the names of its parts as the TLS check and the X.509 check take them.
 */
final class setDialogIcon {
    private final int cipherSuite;
    private final Set<String> decompositionTls;
    private final Set<String> decompositionX509;

    setDialogIcon(int cipherSuite, Set<String> decompositionTls, Set<String> decompositionX509) {
        this.cipherSuite = cipherSuite;
        this.decompositionTls = decompositionTls;
        this.decompositionX509 = decompositionX509;
    }

    int $values() {
        return cipherSuite;
    }

    Set<String> valueOf() {
        return decompositionTls;
    }

    Set<String> values() {
        return decompositionX509;
    }
}
