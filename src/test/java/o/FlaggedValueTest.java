/*
 * Checks that create keeps the given value with the flag off, and that a builder started from a
 * value can turn the flag on.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlaggedValueTest {

    @Test
    public void createKeepsValueWithFlagOff() {
        FlaggedValue value = FlaggedValue.create(7);
        assertEquals(7, value.value());
        assertFalse(value.flag());
        assertTrue(FlaggedValue.builder(2).setFlag(true).build().flag());
    }
}
