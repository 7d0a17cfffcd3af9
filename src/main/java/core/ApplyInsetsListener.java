package core;

/**
 * Applies the insets of each animation frame to the view.
 */
public interface ApplyInsetsListener {
}
