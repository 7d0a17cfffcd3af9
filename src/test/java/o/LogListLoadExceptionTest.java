/*
 * Checks the log list's failure results. A load exception is an invalid result that describes
 * itself and compares by its cause, and the two size-limit failures are raw load failures.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class LogListLoadExceptionTest {

    @Test
    public void describesAndComparesByItsCause() {
        IOException cause = new IOException("connection reset");
        LogListLoadException failure = new LogListLoadException(cause);
        assertTrue(failure instanceof LogListResult.Invalid);
        assertTrue(failure.toString().startsWith("log-list.json failed to load with java.io.IOException: connection reset"));
        assertEquals(failure, new LogListLoadException(cause));
        // Equality follows the cause, and an IOException with the same message but a different
        // instance is not equal, so the cause is compared by identity.
        assertNotEquals(failure, new LogListLoadException(new IOException("connection reset")));
    }

    @Test
    public void sizeLimitFailuresAreRawLoadFailures() {
        assertTrue(LogListSignatureTooLarge.INSTANCE instanceof RawLogListResult.Failure);
        assertTrue(LogListTooLargeError.INSTANCE instanceof RawLogListResult.Failure);
        assertEquals("log-list.sig is too large", LogListSignatureTooLarge.INSTANCE.toString());
    }
}
