/*
 * Checks that ReversedList shows its delegate back to front and keeps the same size.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ReversedListTest {
    @Test
    public void readsTheDelegateBackToFront() {
        List<String> reversed = new ReversedList<>(Arrays.asList("a", "b", "c"));
        assertEquals(3, reversed.size());
        assertEquals(Arrays.asList("c", "b", "a"), reversed);
        // Index 3 is past the end of a three-element list, so it throws instead of wrapping
        // around.
        assertThrows(IndexOutOfBoundsException.class, () -> reversed.get(3));
    }
}
