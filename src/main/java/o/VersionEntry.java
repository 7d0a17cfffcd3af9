/*
 * Wraps a Bouncy Castle ProtocolVersion so code can ask its family, compare two versions and
 * search arrays of them. The static helpers unwrap an array with versions, pass it to
 * ProtocolVersion's own static method, and wrap any single result back, with null staying null.
 * Equality and hashing follow the wrapped version, so two entries for the same version are equal.
 */
package o;

import org.bouncycastle.tls.ProtocolVersion;

/** A TLS or DTLS protocol version, over Bouncy Castle's ProtocolVersion. */
public final class VersionEntry {
    private final ProtocolVersion version;

    public VersionEntry(ProtocolVersion version) {
        this.version = version;
    }

    public ProtocolVersion getVersion() {
        return version;
    }

    public boolean isStream() {
        return version.isTLS();
    }

    public boolean isDatagram() {
        return version.isDTLS();
    }

    public boolean isNewerThan(VersionEntry other) {
        return version.isLaterVersionOf(other.version);
    }

    public static boolean contains(VersionEntry[] entries, VersionEntry entry) {
        // A null array gives false; entry itself must not be null, since its version is read.
        return entries != null && ProtocolVersion.contains(versions(entries), entry.version);
    }

    /** The latest TLS version of the list, or null when it holds none. */
    public static VersionEntry latestStream(VersionEntry[] entries) {
        return wrap(ProtocolVersion.getLatestTLS(versions(entries)));
    }

    /** The latest DTLS version of the list, or null when it holds none. */
    public static VersionEntry latestDatagram(VersionEntry[] entries) {
        return wrap(ProtocolVersion.getLatestDTLS(versions(entries)));
    }

    private static VersionEntry wrap(ProtocolVersion version) {
        return version == null ? null : new VersionEntry(version);
    }

    /**
     * Builds a parallel array of the wrapped versions in the same length and order; a null array
     * maps to null, and a null element throws here.
     */
    private static ProtocolVersion[] versions(VersionEntry[] entries) {
        if (entries == null) {
            return null;
        }
        ProtocolVersion[] versions = new ProtocolVersion[entries.length];
        for (int i = 0; i < entries.length; i++) {
            versions[i] = entries[i].version;
        }
        return versions;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not a VersionEntry, null included, is unequal.
        return other instanceof VersionEntry && version.equals(((VersionEntry) other).version);
    }

    @Override
    public int hashCode() {
        return version.hashCode();
    }

    @Override
    public String toString() {
        return version.toString();
    }
}
