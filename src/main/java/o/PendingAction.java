/*
 * A single-method callback: perform takes no argument and returns nothing.
 */
package o;

/**
 * An action that ActionListener runs on each result.
 */
public interface PendingAction {
    void perform();
}
