/*
 * The private constructor keeps any instance from being made.
 */
package o;

/**
 * Marker type of the synthetic constructors that take default arguments (as Kotlin's
 * DefaultConstructorMarker): it is never created, and callers pass null.
 */
public final class addCancellationSignal {
    private addCancellationSignal() {
    }
}
