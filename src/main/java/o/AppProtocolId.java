/*
 * Wraps a ProtocolName so it can key sets and maps; equals and hashCode both defer to the name,
 * which keeps the two consistent.
 */
package o;

import org.bouncycastle.tls.ProtocolName;

/** An application protocol name offered or chosen over ALPN; equal when the names' bytes are. */
public final class AppProtocolId {
    private final ProtocolName name;

    public AppProtocolId(ProtocolName name) {
        this.name = name;
    }

    public ProtocolName getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppProtocolId && name.equals(((AppProtocolId) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
