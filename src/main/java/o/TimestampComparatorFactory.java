/*
 * Returns a new TimestampComparator each time a comparator is requested.
 */
package o;

public class TimestampComparatorFactory implements ComparatorFactory {
    @Override
    public EntryComparator createComparator() {
        return new TimestampComparator();
    }
}
