/*
 * An exact, case-sensitive name match, so TLSv1.1, lowercase spellings and null all give false.
 */
package o;

/** The TLS versions whose handshakes carry signature algorithms: TLS 1.2 and 1.3. */
final class ProtocolFilter {
    private ProtocolFilter() {
    }

    static boolean accepts(String protocol) {
        return "TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol);
    }
}
