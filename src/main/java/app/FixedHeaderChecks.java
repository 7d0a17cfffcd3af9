/*
 * The private constructor blocks instances; only members inherited from DecoderChecks are
 * reachable through it.
 */
package app;

/** {@link DecoderChecks} under the name the PUBREL decoder calls. */
public final class FixedHeaderChecks extends DecoderChecks {
    private FixedHeaderChecks() {}
}
