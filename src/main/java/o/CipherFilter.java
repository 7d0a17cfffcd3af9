/*
 * Single-method contract: requested suites come as an Iterable, defaults as an ordered List, and
 * supported ones as a Set.
 */
package o;

import java.util.List;
import java.util.Set;

/** Picks the cipher suites to enable from the requested ones, the defaults and the supported ones. */
public interface CipherFilter {
    String[] filterCipherSuites(Iterable<String> ciphers, List<String> defaultCiphers, Set<String> supportedCiphers);
}
