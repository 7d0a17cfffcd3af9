/*
 * Serves as the namespace for values, whose self-referencing bound lets a subclass name itself as
 * T.
 */
package o;

/**
 * Arguments of the set-selection accessibility command; values is the base of targets that
 * carry a selection.
 */
public class AccessibilityViewCommand$SetSelectionArguments {
    public abstract static class values<T extends values<T>> {
    }
}
