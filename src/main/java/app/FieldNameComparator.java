/*
 * Orders Kotlin Pair elements by their first component cast to String; elements of any other shape
 * fail with a ClassCastException.
 */
package app;

import java.util.Comparator;

public final class FieldNameComparator<T> implements Comparator<T> {
    public final int compare(T first, T second) {
        return Comparisons.compareValues((Comparable) (String) ((kotlin.Pair) first).getFirst(), (Comparable) (String) ((kotlin.Pair) second).getFirst());
    }
}
