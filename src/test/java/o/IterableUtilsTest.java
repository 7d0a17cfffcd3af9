/*
 * Exercises IterableUtils: in-place removal, lazy filter, transform and skip views, and first,
 * last and only-element lookups, including how each behaves on empty input.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class IterableUtilsTest {

    @Test
    public void removeIfCompactsRandomAccessAndWalksOtherLists() {
        List<Integer> array = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        // On an ArrayList the matching elements are removed in place, and true reports that the
        // list changed.
        assertTrue(IterableUtils.removeIf(array, v -> v % 2 == 0));
        assertEquals(Arrays.asList(1, 3, 5), array);
        // When nothing matches, the list is left as it is and the call returns false.
        assertFalse(IterableUtils.removeIf(array, v -> v > 10));

        // A LinkedList takes the non-random-access path through removeIf, which must give the same
        // result.
        List<Integer> linked = new LinkedList<>(Arrays.asList(1, 2, 3, 4));
        assertTrue(IterableUtils.removeIf(linked, v -> v < 3));
        assertEquals(Arrays.asList(3, 4), linked);
    }

    @Test
    public void viewsFilterTransformAndSkipLazily() {
        List<Integer> list = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
        // The views read the list when iterated, not when built, so the 5 added below appears in
        // both results.
        Iterable<String> mapped = IterableUtils.transform(IterableUtils.filter(list, v -> v > 1), v -> "#" + v);
        Iterable<Integer> skipped = IterableUtils.skip(list, 2);
        list.add(5);
        assertEquals("[#2, #3, #4, #5]", IterableUtils.toString(mapped));
        assertEquals(Arrays.asList(3, 4, 5), Arrays.asList(IterableUtils.toArray(skipped, new Integer[0])));
        // Skipping more elements than exist gives an empty result instead of an error.
        assertEquals(0, IterableUtils.toArray(IterableUtils.skip(list, 9)).length);
        // A negative count is rejected as soon as skip is called, before any iteration.
        assertThrows(IllegalArgumentException.class, () -> IterableUtils.skip(list, -1));
    }

    @Test
    public void firstAndLastFallBackOnlyWhenEmpty() {
        assertEquals(Integer.valueOf(9), IterableUtils.getLast(Arrays.asList(1, 9)));
        // The default is used only when the iterable is empty, so a non-empty list still gives its
        // last element.
        assertEquals(Integer.valueOf(9), IterableUtils.getLast(Arrays.asList(1, 9), 0));
        assertEquals(Integer.valueOf(0), IterableUtils.getLast(Collections.<Integer>emptyList(), 0));
        assertEquals(Integer.valueOf(0), IterableUtils.getFirst(Collections.<Integer>emptyList(), 0));
        // Without a default, getLast on an empty list throws NoSuchElementException.
        assertThrows(java.util.NoSuchElementException.class, () -> IterableUtils.getLast(new ArrayList<Integer>()));
        // More than one element makes getOnlyElement throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> IterableUtils.getOnlyElement(Arrays.asList(1, 2)));
    }
}
