/*
 * Singleton comparator giving reverse natural order; reversing it returns the natural-order
 * singleton.
 */
package o;

import java.util.Comparator;

final class ReverseNaturalOrderComparator implements Comparator {
    public static final ReverseNaturalOrderComparator INSTANCE =
            new ReverseNaturalOrderComparator();

    private ReverseNaturalOrderComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
        return compareReverse((Comparable) o1, (Comparable) o2);
    }

    public static int compareReverse(Comparable<Object> a, Comparable<Object> b) {
        ParameterChecks.checkNotNull((Object) a, "a");
        ParameterChecks.checkNotNull((Object) b, "b");
        // Swapped operands flip the order: for 1 and 2 this is 2.compareTo(1), which is positive,
        // so 2 sorts before 1.
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
