/*
 * Checks the nullable number parsers: signs and a radix are accepted, and overflow or bad text
 * gives null rather than an exception.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StringConversionsTest {
    @Test
    public void parsesSignedNumbersInARadix() {
        assertEquals(Integer.valueOf(-42), StringConversions.toIntOrNull("-42"));
        assertEquals(Integer.valueOf(255), StringConversions.toIntOrNull("ff", 16));
        // The lowest int parses, even though its magnitude is one above Integer.MAX_VALUE.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), StringConversions.toIntOrNull("-2147483648"));
        assertEquals(Long.valueOf(Long.MAX_VALUE), StringConversions.toLongOrNull("9223372036854775807"));
    }

    @Test
    public void rejectsOverflowBadDigitsAndBadRadix() {
        assertNull(StringConversions.toIntOrNull("2147483648"));
        assertNull(StringConversions.toIntOrNull("12a"));
        // A lone sign has no digits, so it is rejected like bad text.
        assertNull(StringConversions.toIntOrNull("-"));
        assertNull(StringConversions.toLongOrNull("9223372036854775808"));
        // A radix of 37 is out of range and throws instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> StringConversions.toIntOrNull("1", 37));
        assertThrows(NumberFormatException.class, () -> StringConversions.invalidNumberFormat("x"));
    }
}
