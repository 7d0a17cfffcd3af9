/*
 * Checks how NonFatal sorts throwables. An ordinary runtime exception is non-fatal, and
 * nonFatalOrThrow returns that same instance. OutOfMemoryError and InterruptedException are fatal,
 * and nonFatalOrThrow throws the fatal one itself rather than a wrapper.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class NonFatalTest {

    @Test
    public void ordinaryFailuresPassAndFatalOnesAreThrown() {
        IllegalStateException ordinary = new IllegalStateException("x");
        assertTrue(NonFatal.isNonFatal(ordinary));
        assertSame(ordinary, NonFatal.nonFatalOrThrow(ordinary));
        OutOfMemoryError fatal = new OutOfMemoryError();
        assertFalse(NonFatal.isNonFatal(fatal));
        assertFalse(NonFatal.isNonFatal(new InterruptedException()));
        try {
            NonFatal.nonFatalOrThrow(fatal);
            fail();
        } catch (OutOfMemoryError thrown) {
            assertSame(fatal, thrown);
        }
    }
}
