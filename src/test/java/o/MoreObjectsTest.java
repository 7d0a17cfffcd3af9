/*
 * toStringHelper prints the simple class name and then lists pairs and bare values in the order
 * they were added, showing null as null. firstNonNull falls back to its second argument only when
 * the first is null.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoreObjectsTest {

    @Test
    public void toStringHelperListsNamedAndUnnamedValuesInOrder() {
        String text = MoreObjects.toStringHelper(StringBuilder.class).add("x", 1).add("label", null).addValue("extra").toString();
        assertEquals("StringBuilder{x=1, label=null, extra}", text);
    }

    @Test
    public void firstNonNullPrefersTheFirst() {
        assertEquals("a", MoreObjects.firstNonNull("a", "b"));
        assertEquals("b", MoreObjects.firstNonNull(null, "b"));
    }
}
