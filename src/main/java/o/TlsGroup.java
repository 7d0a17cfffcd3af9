/*
 * Wraps a ProtocolVersion; PREFERRED and MINIMUM are shared constants, while rangeTo builds fresh
 * wrappers.
 */
package o;

import org.bouncycastle.tls.ProtocolVersion;

/**
 * A TLS protocol version a peer offers, on Bouncy Castle's ProtocolVersion: PREFERRED is TLS 1.3,
 * MINIMUM TLS 1.2.
 */
public final class TlsGroup {
    public static final TlsGroup PREFERRED = new TlsGroup(ProtocolVersion.TLSv13);
    public static final TlsGroup MINIMUM = new TlsGroup(ProtocolVersion.TLSv12);

    private final ProtocolVersion version;

    private TlsGroup(ProtocolVersion version) {
        this.version = version;
    }

    public ProtocolVersion getVersion() {
        return version;
    }

    /** The versions from this one down to the given one, newest first. */
    public TlsGroup[] rangeTo(TlsGroup min) {
        // Bouncy Castle's downTo lists the versions, so PREFERRED.rangeTo(MINIMUM) gives TLS 1.3
        // then TLS 1.2. The results are new objects and equals is not overridden, so compare them
        // by getVersion.
        ProtocolVersion[] versions = version.downTo(min.version);
        TlsGroup[] groups = new TlsGroup[versions.length];
        for (int i = 0; i < versions.length; i++) {
            groups[i] = new TlsGroup(versions[i]);
        }
        return groups;
    }
}
