/*
 * Carries handshake state between steps. The client's offer is fixed at construction. The version
 * starts null and is filled in through setVersion once a version is chosen.
 */
package o;

import java.util.Vector;

/**
 * What a handshake has settled so far: the groups and signature algorithms the client offered
 * (null when it sent no such extension) and the negotiated version once one is chosen.
 */
public final class NegotiationState {
    private final int[] offeredGroups;
    private final Vector clientAlgorithms;
    /**
     * The only mutable field; getVersion returns null until setVersion is called.
     */
    private VersionEntry version;

    public NegotiationState(int[] offeredGroups, Vector clientAlgorithms) {
        this.offeredGroups = offeredGroups;
        this.clientAlgorithms = clientAlgorithms;
    }

    /**
     * Returns the stored array, not a copy, so writes through it change this state.
     */
    public int[] getOfferedGroups() {
        return offeredGroups;
    }

    public Vector getClientAlgorithms() {
        return clientAlgorithms;
    }

    public VersionEntry getVersion() {
        return version;
    }

    public void setVersion(VersionEntry version) {
        this.version = version;
    }
}
