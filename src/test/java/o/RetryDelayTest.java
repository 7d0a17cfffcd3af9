/*
 * Checks the JSON parser for a retry wait. It finds nextRequestWaitMillis among other fields,
 * accepts it as a number or a numeric string, and fails when it is absent or not numeric.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryDelayTest {
    @Test
    public void waitIsReadAsNumberOrStringSkippingOtherFields() throws IOException {
        // The unrelated array field is skipped whole before the wait is read.
        assertEquals(1500L, RetryDelay.parse(new StringReader("{\"a\":[1,2],\"nextRequestWaitMillis\":1500}")).getNextRequestWaitMillis());
        assertEquals(1500L, RetryDelay.parse(new StringReader("{\"nextRequestWaitMillis\":\"1500\"}")).getNextRequestWaitMillis());
    }

    @Test
    public void missingOrBadWaitFails() {
        // A missing wait raises IOException, while a string that is not numeric surfaces as
        // NumberFormatException.
        assertThrows(IOException.class, () -> RetryDelay.parse(new StringReader("{\"other\":1}")));
        assertThrows(NumberFormatException.class, () -> RetryDelay.parse(new StringReader("{\"nextRequestWaitMillis\":\"soon\"}")));
    }
}
