/*
 * Holds two floats, one for each edge, that give how that edge of an item moves.
 */
package app;

/**
 * The movement of an item's leading and trailing edges.
 */
public interface EdgeMotion {
    float leading();

    float trailing();
}
