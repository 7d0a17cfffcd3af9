/*
 * Keeps the SSLParameters rather than their constraints, so each getChainInfo call sees the
 * parameters' current value.
 */
package o;

import java.security.AlgorithmConstraints;

import javax.net.ssl.SSLParameters;

/** The algorithm constraints that a TLS engine or socket is configured with. */
final class ChainSource {
    private final SSLParameters parameters;

    ChainSource(SSLParameters parameters) {
        this.parameters = parameters;
    }

    /** The configured constraints, or WrappedChainInfo.NONE when none are set. */
    ChainInfo getChainInfo() {
        AlgorithmConstraints constraints = parameters.getAlgorithmConstraints();
        if (constraints == null) {
            return WrappedChainInfo.NONE;
        }
        // A value that already is a ChainInfo is returned unwrapped, so wrapping never nests.
        return constraints instanceof ChainInfo ? (ChainInfo) constraints : new WrappedChainInfo(constraints, true);
    }
}
