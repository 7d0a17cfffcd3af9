/*
 * resolve takes an item's edge motion and bounds and returns the position the item settles on.
 */
package app;

/**
 * Picks the edge that a moving item settles on within its bounds.
 */
public interface EdgeResolver {
    float resolve(EdgeMotion motion, EdgeBounds bounds);
}
