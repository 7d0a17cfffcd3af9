/*
 * Start, end and insets together describe where an item may come to rest.
 */
package app;

/**
 * The start and end positions an item may settle on, with the insets around them.
 */
public interface EdgeBounds {
    float start();

    float end();

    EdgeInsets insets();
}
