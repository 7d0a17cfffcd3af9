/*
 * Checks KeyFlagIndex lookups over sorted keys with a flag per entry. Construction must refuse
 * arrays of unequal length.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyFlagIndexTest {

    @Test
    public void findsTheNearestFlaggedKeyOnEitherSide() {
        long[] keys = {0L, 10L, 20L, 30L};
        int[] flags = {1, 0, 1, 0};
        KeyFlagIndex index = new KeyFlagIndex(null, new long[4], new int[4], 0, keys, flags, 0L);
        // Keys are 0, 10, 20 and 30, flagged 1, 0, 1, 0. For 25 the lookup lands on key 20 at
        // index 2. For 15 it skips unflagged key 10 and gives index 0. For -5 there is no key at
        // or below it, so the result is -1.
        assertEquals(2, index.findPrevSet(25L));
        assertEquals(2, index.findPrevSet(20L));
        assertEquals(0, index.findPrevSet(15L));
        assertEquals(-1, index.findPrevSet(-5L));
        assertEquals(2, index.findNextSet(11L));
        // Key 30 counts as unflagged even though it carries bit 29, so nothing flagged lies at or
        // above 21.
        assertEquals(-1, index.findNextSet(21L));
        assertEquals(-1, index.findNextSet(99L));
        // The last entry gets flag bit 29 on construction.
        assertEquals(1 << 29, flags[3]);
    }

    @Test
    public void rejectsArraysOfDifferentLengths() {
        assertThrows(IllegalArgumentException.class,
                () -> new KeyFlagIndex(null, new long[2], new int[3], 0, new long[3], new int[3], 0L));
    }
}
