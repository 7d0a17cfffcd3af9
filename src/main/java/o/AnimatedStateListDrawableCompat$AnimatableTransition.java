/*
 * Contract for objects exposing a label, enabled flag and settings string.
 */
package o;

public interface AnimatedStateListDrawableCompat$AnimatableTransition {
    String getLabel();

    boolean isEnabled();

    String getInitSettings();

    void toString(String value);
}
