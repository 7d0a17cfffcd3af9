/*
 * Provides one shared value; the private constructor leaves INSTANCE as the only one.
 */
package app;

/**
 * What an EventEmitter gives back: nothing more than that the event was handed on.
 */
public final class EmitResult extends UnitValue {
    public static final EmitResult INSTANCE = new EmitResult();

    private EmitResult() {
    }
}
