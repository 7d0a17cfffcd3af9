/*
 * Builds small maps through addProperty and add and reads them back. The tests pin down how a null
 * value is stored, how a missing key differs from a null-valued one, and when two maps compare
 * equal.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.ArrayList;

import org.junit.Test;

/** A JSON object: members in insertion order, nulls as the shared null member, equal by members. */
public class JsonMapTest {
    @Test
    public void nullValuesBecomeTheSharedNullMemberAndKeysKeepTheirOrder() {
        JsonMap map = new JsonMap();
        map.addProperty("name", (String) null);
        map.add("child", null);
        map.addProperty("count", 3);
        assertSame(AccessibilityDefault.INSTANCE, map.get("name"));
        assertSame(AccessibilityDefault.INSTANCE, map.get("child"));
        assertTrue(map.has("child"));
        // A key that was never added gives plain null, unlike the two null-valued keys above,
        // which has still reports as present.
        assertNull(map.get("missing"));
        assertEquals(Arrays.asList("name", "child", "count"), new ArrayList<>(map.keySet()));
    }

    @Test
    public void mapsWithTheSameMembersAreEqualAndAPutReplaces() {
        JsonMap first = new JsonMap();
        first.addProperty("flag", true);
        first.addProperty("text", "a");
        JsonMap second = new JsonMap();
        second.addProperty("flag", true);
        second.addProperty("text", "b");
        assertNotEquals(first, second);
        // Adding text again replaces its value. Both maps then hold flag true and text a, so they
        // must be equal and hash alike.
        second.addProperty("text", "a");
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals(new getMeasuredWidthAndState("a"), second.getAsPrimitive("text"));
    }
}
