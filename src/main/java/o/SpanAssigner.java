/*
 * Holds a Lazy DebugNamer, so the namer is not built when SpanAssigner is.
 */
package o;

import dagger.Lazy;

/**
 * Assigns spans; it keeps the debug namer as a Lazy, unresolved until it is needed.
 */
public final class SpanAssigner {
    private final Lazy<DebugNamer> namer;

    public SpanAssigner(Lazy<DebugNamer> namer) {
        this.namer = namer;
    }
}
