/*
 * A single query reporting whether an implementer is currently enabled.
 */
package app;

public interface EnabledState {
    boolean isEnabled();
}
