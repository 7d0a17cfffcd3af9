/*
 * Covers null handling on both sides of areEqual and the effect of argument order on hashOf.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Null-safe equality and order-sensitive hashing of values. */
public class ObjectUtilsTest {
    @Test
    public void equalityIsNullSafeAndUsesEquals() {
        assertTrue(ObjectUtils.areEqual(null, null));
        assertFalse(ObjectUtils.areEqual(null, "a"));
        assertFalse(ObjectUtils.areEqual("a", null));
        // The StringBuilder builds "ab" at run time as a separate String object, so only an equals
        // comparison can match it against the literal.
        assertTrue(ObjectUtils.areEqual("ab", new StringBuilder("a").append('b').toString()));
    }

    @Test
    public void hashDependsOnOrder() {
        assertTrue(ObjectUtils.hashOf("x", 1) == ObjectUtils.hashOf("x", 1));
        assertNotEquals(ObjectUtils.hashOf("x", "y"), ObjectUtils.hashOf("y", "x"));
    }
}
