/*
 * Tests TypeCapture, which is used through anonymous subclasses. It keeps a type variable by its
 * name, so captures of one variable are equal whatever type the caller binds. Captures of
 * different variables differ, and a concrete type argument is refused.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TypeCaptureTest {

    static <X> TypeCapture<X> captureOf() {
        return new TypeCapture<X>() {};
    }

    static <Y> TypeCapture<Y> otherCapture() {
        return new TypeCapture<Y>() {};
    }

    @Test
    public void capturesTheTypeVariable() {
        assertEquals("X", TypeCaptureTest.<String>captureOf().toString());
        assertEquals(TypeCaptureTest.<String>captureOf(), TypeCaptureTest.<Integer>captureOf());
        assertNotEquals(captureOf(), otherCapture());
    }

    @Test
    public void rejectsAConcreteType() {
        try {
            new TypeCapture<String>() {};
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
