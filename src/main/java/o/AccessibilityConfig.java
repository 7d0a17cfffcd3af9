/*
 * A single boolean query, so any application class can answer it with one method.
 */
package o;

/** An application that knows whether the user runs an accessibility service. */
public interface AccessibilityConfig {
    boolean isAccessibilityEnabled();
}
