/*
 * Single-method factory whose only product is an EntryComparator.
 */
package o;

/**
 * Makes the comparator that orders tagged entries.
 */
public interface ComparatorFactory {
    EntryComparator createComparator();
}
