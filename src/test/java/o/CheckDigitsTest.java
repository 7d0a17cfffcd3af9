/*
 * Tests the check digit helper: it computes the last digit for an eleven-digit body and validates
 * full codes. An empty code reads as invalid, while a non-digit raises a zxing FormatException
 * instead of giving false.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.FormatException;
import org.junit.Test;

public class CheckDigitsTest {

    @Test
    public void upcCheckDigitIsComputedAndVerified() throws FormatException {
        // Under the UPC weighting, the digits in odd places sum to 14 and tripled give 42, and the
        // digits in even places sum to 16, for a total of 58, so 2 brings it to 60.
        assertEquals(2, CheckDigits.computeCheckDigit("03600029145"));
        assertTrue(CheckDigits.isValid("036000291452"));
        assertFalse(CheckDigits.isValid("036000291453"));
        assertFalse(CheckDigits.isValid(""));
        assertArrayEquals(new int[] {1, 1, 2, 3}, CheckDigits.REVERSED_PATTERNS[10]);
    }

    @Test
    public void aNonDigitIsAFormatError() {
        try {
            CheckDigits.isValid("0360002a1452");
            fail();
        } catch (FormatException expected) {
        }
    }
}
