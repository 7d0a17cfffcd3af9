/*
 * Holds one Runnable, read by ClickActions.handle through the package-private field.
 */
package o;

/**
 * What a ClickForwarder hands on a click: the action the clicked view stands for.
 */
public class ClickTarget {
    final Runnable action;

    public ClickTarget(Runnable action) {
        this.action = action;
    }
}
