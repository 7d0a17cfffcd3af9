/*
 * Checks that StringPair equality and hashing go by both values in order, and that two null values
 * count as equal.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StringPairTest {
    @Test
    public void pairsCompareByValueWithNullsEqual() {
        assertEquals(new StringPair("a", null), new StringPair("a", null));
        assertEquals(new StringPair("a", null).hashCode(), new StringPair("a", null).hashCode());
        // Order matters, so swapped values are not equal.
        assertNotEquals(new StringPair("a", "b"), new StringPair("b", "a"));
        assertNotEquals(new StringPair(null, "b"), new StringPair("a", "b"));
    }
}
