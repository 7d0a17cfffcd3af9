package o;

import java.security.AlgorithmConstraints;

/** The algorithm constraints that a TLS peer's certificate chain is checked against. */
public interface ChainInfo extends AlgorithmConstraints {
}
