/*
 * Gives callbacks one shared no-value object. The private constructor leaves INSTANCE as the only
 * instance, so results can be compared by identity.
 */
package o;

/**
 * The single "no value" result that callbacks return (NullEmitter, ReactNativeHelper listeners).
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "VoidResult";
    }
}
