package app;

/**
 * One item that an ItemSelection can select.
 */
public interface SelectableItem {
}
