/*
 * Checks LimitParams: a value equal to the limit is not exceeded, a value above it is and carries
 * the given message, and Integer.MIN_VALUE counts as unset even when the limit is lower.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LimitParamsTest {
    @Test
    public void theLimitItselfIsWithinAndAnUnsetValueNeverExceeds() {
        assertFalse(new LimitParams(5, 5, "max 5").isExceeded());
        LimitParams over = new LimitParams(6, 5, "max 5");
        assertTrue(over.isExceeded());
        assertEquals("max 5", over.getErrorMsg());
        assertFalse(new LimitParams(Integer.MIN_VALUE, -10, "max -10").isExceeded());
    }
}
