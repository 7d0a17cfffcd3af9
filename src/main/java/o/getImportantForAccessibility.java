package o;

/**
 * Base of the accessibility defaults (AccessibilityDefault).
 */
public abstract class getImportantForAccessibility {
}
