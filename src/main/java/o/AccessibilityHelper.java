package o;

/**
 * The helper that an IntValue builder may be given; it declares no members of its own.
 */
public interface AccessibilityHelper {
}
