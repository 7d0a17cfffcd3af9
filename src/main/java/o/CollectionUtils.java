/*
 * Two static collection helpers with no shared state.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only copy, in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // LinkedHashSet keeps first-seen order and drops repeats, so [b, a, b] becomes [b, a]; a
        // null items throws NullPointerException in the loop.
        Set<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return Collections.unmodifiableSet(set);
    }

    /** True for a collection with at least one item; false for null or empty. */
    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
