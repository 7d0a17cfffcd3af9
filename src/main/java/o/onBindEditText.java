/*
 * Instrument returns the part names as a set. A null or empty name gives an empty set; otherwise
 * the name is split on the separator words and slash, empty pieces are dropped, and each digest
 * gains both of its spellings.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The algorithm decomposer of the TLS algorithm constraints (initLayout is its cipher-suite
 * form): splits a JCA algorithm name ("SHA256withECDSA", "AES/GCM/NoPadding") into the names of
 * its parts, so that a constraint on any part holds for the whole.
 */
class onBindEditText {
    private static final Pattern SEPARATORS = Pattern.compile("with|WITH|With|and|AND|And|/");
    private static final Pattern DIGEST = Pattern.compile("SHA-?(1|224|256|384|512)");

    public Set<String> Instrument(String algorithm) {
        Set<String> parts = new HashSet<>();
        if (algorithm == null || algorithm.isEmpty()) {
            return parts;
        }
        for (String part : SEPARATORS.split(algorithm)) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        // A digest goes by two names (SHA256 and SHA-256); both stand, so either constraint holds.
        for (String part : new ArrayList<>(parts)) {
            // parts is walked through a copy because it grows inside this loop. For
            // "SHA256withECDSA", the parts SHA256 and ECDSA gain SHA-256, and adding SHA256 again
            // has no effect.
            Matcher digest = DIGEST.matcher(part);
            if (digest.matches()) {
                parts.add("SHA" + digest.group(1));
                parts.add("SHA-" + digest.group(1));
            }
        }
        return parts;
    }
}
