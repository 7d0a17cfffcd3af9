/*
 * Singleton comparator that orders values by their own compareTo. Its reversed view is the reverse
 * singleton, whose reversed view returns this one.
 */
package o;

import java.util.Comparator;

final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
        // Raw casts, so a non-Comparable argument fails here with ClassCastException before any
        // check runs.
        return compareNatural((Comparable) o1, (Comparable) o2);
    }

    public static int compareNatural(Comparable<Object> a, Comparable<Object> b) {
        ParameterChecks.checkNotNull((Object) a, "a");
        ParameterChecks.checkNotNull((Object) b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator) ReverseNaturalOrderComparator.INSTANCE;
    }
}
