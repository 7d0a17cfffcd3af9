/*
 * Holds a single constant and cannot be instantiated; read checked directly.
 */
package o;

/**
 * The state a checkbox starts in.
 */
public final class CheckboxState {
    /** A checkbox starts unchecked. */
    public static final boolean checked = false;

    private CheckboxState() {
    }
}
