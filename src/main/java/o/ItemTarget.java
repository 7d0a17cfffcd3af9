package o;

/**
 * What an ItemProcessor writes an item to.
 */
public interface ItemTarget {
}
