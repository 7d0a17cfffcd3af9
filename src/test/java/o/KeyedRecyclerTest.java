/*
 * Drives KeyedRecycler with a callback that records every value handed back. The tests cover
 * lookup, replacement on an equal key, refusal of a lower key, removal above a key, and clearing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Values keyed by ascending int: lookups take the greatest key not above the query. */
@RunWith(RobolectricTestRunner.class)
public class KeyedRecyclerTest {
    private final List<String> recycled = new ArrayList<>();
    /**
     * Field order matters here. recycled::add evaluates recycled when it is bound, so that list
     * must already exist on this line.
     */
    private final KeyedRecycler<String> data = new KeyedRecycler<>(recycled::add);

    @Test
    public void getTakesTheEntryCoveringTheKeyInEitherDirection() {
        data.put(0, "a");
        data.put(10, "b");
        data.put(20, "c");
        assertEquals("b", data.get(15));
        assertEquals("a", data.get(9));
        assertEquals("c", data.get(25));
        assertEquals("b", data.get(10));
        assertEquals("c", data.getLast());
    }

    @Test
    public void anEqualKeyReplacesAndRecyclesAndALowerKeyIsRefused() {
        data.put(5, "old");
        data.put(5, "new");
        assertEquals(Arrays.asList("old"), recycled);
        assertEquals("new", data.getLast());
        assertThrows(IllegalArgumentException.class, () -> data.put(4, "late"));
    }

    @Test
    public void removingAboveAndClearingHandValuesBack() {
        data.put(0, "a");
        data.put(10, "b");
        data.put(20, "c");
        // Only keys strictly above 10 are removed, so c is recycled and b at 10 becomes the entry
        // for any larger key.
        data.removeAbove(10);
        assertEquals(Arrays.asList("c"), recycled);
        assertEquals("b", data.get(30));
        data.clear();
        // clear recycles what remained, a then b, after the c recycled earlier.
        assertEquals(Arrays.asList("c", "a", "b"), recycled);
    }
}
