package o;

/**
 * Base marker type; PathInterpolatorApi14 narrows it. It declares no members.
 */
public interface EditorInfoCompat {
}
