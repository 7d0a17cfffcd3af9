/*
 * Holds a server connection's view of the client: the announced version and the offered list, both
 * fixed at construction, and the shared negotiation state. getCapabilities reads that state's
 * version anew on each call.
 */
package o;

/** A TLS server's view of a connection: the versions the client offered and the negotiation. */
public final class ServerContext implements PeerContext {
    private final VersionEntry clientVersion;
    private final VersionEntry[] clientVersions;
    private final NegotiationState state;

    public ServerContext(VersionEntry clientVersion, VersionEntry[] clientVersions, NegotiationState state) {
        this.clientVersion = clientVersion;
        this.clientVersions = clientVersions;
        this.state = state;
    }

    /** The version the client's hello announced. */
    public VersionEntry getClientVersion() {
        return clientVersion;
    }

    /** The versions the client supports, in its order of preference. */
    public VersionEntry[] getClientVersions() {
        // This is the array given to the constructor, not a copy, so a change made through it is
        // seen by every holder.
        return clientVersions;
    }

    @Override
    public NegotiationState getNegotiationState() {
        return state;
    }

    /** The negotiated version, which decides the cipher suites that may be used. */
    public VersionEntry getCapabilities() {
        return state.getVersion();
    }
}
