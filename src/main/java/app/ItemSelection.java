package app;

/**
 * A position, limit and selected item over a list of selectable items.
 */
public interface ItemSelection {
}
