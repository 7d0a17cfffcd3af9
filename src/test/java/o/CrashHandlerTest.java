/*
 * Checks that handleThrowable marks its object as crashing only after enable has been called. An
 * object handled before that stays unmarked even once handling is on, and one handled afterwards
 * is marked.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void marksThrowingObjectsOnlyOnceEnabled() {
        Object early = new Object();
        Object late = new Object();
        CrashHandler.handleThrowable(new IllegalStateException("x"), early);
        assertFalse(CrashHandler.isCrashing(early));

        CrashHandler.enable();
        CrashHandler.handleThrowable(new IllegalStateException("y"), late);
        assertTrue(CrashHandler.isCrashing(late));
        assertFalse(CrashHandler.isCrashing(early));
    }
}
