/*
 * Static list and set helpers.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers: the last item of a list, and a set in first-seen order.
 */
public final class FragmentAnim$2 {

    private FragmentAnim$2() {
    }

    /**
     * The last item, or null for an empty list.
     */
    public static <T> T invoke(List<? extends T> items) {
        // A list whose last element is null also gives null, the same as an empty list.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * The first item, or null for an empty list.
     */
    public static <T> T ah$a(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * Duplicates are dropped and first occurrences keep their order, so [b, a, b] becomes {b, a}.
     */
    public static <T> Set<T> getInitSettings(Collection<? extends T> items) {
        return new LinkedHashSet<>(items);
    }
}
