package core;

/**
 * The smallest insets the animation runs from.
 */
public interface LowerBounds {
}
