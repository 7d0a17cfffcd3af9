/*
 * Declares a marker type whose instances compare against one another.
 */
package app;

public interface ComparableItem extends Comparable<ComparableItem> {
}
