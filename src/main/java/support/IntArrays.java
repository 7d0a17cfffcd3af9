/*
 * Converts an int array to its distinct values, keeping their order.
 */
package support;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Int array helpers.
 */
public final class IntArrays {

    private IntArrays() {
    }

    /**
     * The distinct values in first-seen order: [1, 2, 1] gives [1, 2].
     */
    public static Collection<Integer> toSet(int[] values) {
        // A LinkedHashSet drops repeats and keeps insertion order; an empty array gives an empty,
        // mutable set.
        Set<Integer> set = new LinkedHashSet<>();
        for (int value : values) {
            set.add(value);
        }
        return set;
    }
}
