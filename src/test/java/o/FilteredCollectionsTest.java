/*
 * Checks live filtered views over a collection. Size, contents and text show only the matching
 * elements, adding a non-matching element throws, and clear removes only the matches from the
 * backing list. Filtering a view again applies both predicates, and a value of a foreign type is
 * simply absent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

public class FilteredCollectionsTest {
    @Test
    public void viewShowsAndChangesOnlyMatchingElements() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        Collection<Integer> even = FilteredCollections.filter(numbers, n -> n % 2 == 0);

        assertEquals(3, even.size());
        // The elements appear in the backing list's order.
        assertEquals("[2, 4, 6]", FilteredCollections.toStringImpl(even));
        // 8 is even, so it goes into the backing list; 7 fails the predicate and is refused with
        // IllegalArgumentException.
        even.add(8);
        assertThrows(IllegalArgumentException.class, () -> even.add(7));
        // clear removes the matches 2, 4, 6 and 8 from numbers and leaves only the odd values.
        even.clear();
        assertEquals(Arrays.asList(1, 3, 5), numbers);
        assertTrue(even.isEmpty());
    }

    @Test
    public void filteringAViewJoinsThePredicatesAndForeignValuesAreAbsent() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(3, 6, 9, 12, 15));
        Collection<Integer> bigMultiplesOfSix =
                FilteredCollections.filter(FilteredCollections.filter(numbers, n -> n % 6 == 0), n -> n > 6);

        // Of 3, 6, 9, 12 and 15, only 6 and 12 are multiples of six, and only 12 is above 6.
        assertEquals(Arrays.asList(12), new ArrayList<>(bigMultiplesOfSix));
        // 6 is in the backing list but fails the outer predicate, so remove leaves it in place and
        // returns false.
        assertFalse(bigMultiplesOfSix.remove(6));
        // A TreeSet of integers may throw ClassCastException when asked about a string; this
        // contains helper gives false instead.
        assertFalse(FilteredCollections.contains(new TreeSet<>(Arrays.asList(1, 2)), "text"));
        // A negative size is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FilteredCollections.newStringBuilderForCollection(-1));
    }
}
