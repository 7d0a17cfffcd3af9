package o;

import java.util.Comparator;

/**
 * Orders the entries of a TaggedRecords set.
 */
public interface EntryComparator extends Comparator<Object> {
}
