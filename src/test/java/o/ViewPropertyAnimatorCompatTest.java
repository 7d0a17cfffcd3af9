/*
 * Checks that getLogger returns a rotationXBy logger when SLF4J classes are present, and that
 * getScrollY.values is false for a class name that cannot be found.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ViewPropertyAnimatorCompatTest {

    @Test
    public void hands_out_slf4j_logger_when_present() {
        assertTrue(ViewPropertyAnimatorCompat.getLogger(ViewPropertyAnimatorCompatTest.class) instanceof rotationXBy);
        assertFalse(getScrollY.values("org.slf4j.NoSuchLogger"));
    }
}
