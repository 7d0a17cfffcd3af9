/*
 * Fills an ObjectHashSet built with 3 and 0.75f with the values 0 to 99. Each add of a new value
 * and each remove of a present one reports true, and a duplicate add or a second remove reports
 * false. The table ends with at least 128 slots, and a removed value can be added again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectHashSetTest {

    @Test
    public void keepsEachElementOnceAndGrowsPastItsThreshold() {
        ObjectHashSet<Integer> set = new ObjectHashSet<>(3, 0.75f);
        for (int i = 0; i < 100; i++) {
            assertTrue(set.add(i));
        }
        assertFalse(set.add(42));
        assertEquals(100, set.size());
        assertTrue(set.getTable().length >= 128);
        assertTrue(set.remove(42));
        assertFalse(set.remove(42));
        assertEquals(99, set.size());
        assertTrue(set.add(42));
    }
}
