/*
 * Single-method callback whose invoke returns an InvokeResult to the caller.
 */
package o;

/**
 * A bound click action (the CTA of a user row): run when its view is clicked.
 */
public interface ClickAction {
    InvokeResult invoke();
}
