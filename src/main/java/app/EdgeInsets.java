/*
 * Holds two float insets, one at each end of an item's bounds.
 */
package app;

/**
 * Insets at the start and end of an item's bounds.
 */
public interface EdgeInsets {
    float start();

    float end();
}
