package o;

/**
 * Base marker type; PathInterpolatorCompat narrows it. It declares no members.
 */
public interface PathInterpolatorBase {
}
