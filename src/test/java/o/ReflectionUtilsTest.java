/*
 * Checks the reflection helpers as one shared state: class lookup, method lookup and invocation
 * all answer normally until a single invocation fails, and from then on every helper answers null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectionUtilsTest {
    @Test
    public void looksUpAndCallsUntilAFailureTakesItOutOfService() {
        assertSame(String.class, ReflectionUtils.forName("java.lang.String"));
        // An unknown class name answers null instead of throwing, and so does an unknown method
        // name below.
        assertNull(ReflectionUtils.forName("no.such.Type"));
        Method concat = ReflectionUtils.getMethod(String.class, "concat", String.class);
        // invoke takes the declaring class, the method, the receiver and then the arguments, so
        // "a".concat("b") gives "ab".
        assertEquals("ab", ReflectionUtils.invoke(String.class, concat, "a", "b"));
        assertNull(ReflectionUtils.getMethod(String.class, "nope"));

        // an instance of the wrong class fails the cast; the failure is reported and every later
        // call answers null
        assertNull(ReflectionUtils.invoke(String.class, concat, 42, "b"));
        assertNull(ReflectionUtils.forName("java.lang.String"));
        assertNull(ReflectionUtils.invoke(String.class, concat, "a", "b"));
    }
}
