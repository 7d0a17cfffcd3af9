/*
 * Writes Object arrays through ArrayWriter into a StringBuilder with JSONStyle.NO_COMPRESS and
 * compares the exact text.
 */
package o;

import static org.junit.Assert.assertEquals;

import net.minidev.json.JSONStyle;

import org.junit.Test;

/** The array writer: elements in order, separated only between them, each written as JSON. */
public class ArrayWriterTest {

    private static String write(Object[] values) throws Exception {
        StringBuilder out = new StringBuilder();
        new ArrayWriter().writeJSONString(values, out, JSONStyle.NO_COMPRESS);
        return out.toString();
    }

    @Test
    public void writesEachElementAsJsonBetweenTheDelimiters() throws Exception {
        // The string with a space is quoted, null becomes the null literal, and the nested array
        // is written as JSON in turn.
        assertEquals("[1,\"a b\",null,[true]]", write(new Object[]{1, "a b", null, new Object[]{true}}));
    }

    @Test
    public void writesOnlyTheDelimitersForAnEmptyArray() throws Exception {
        assertEquals("[]", write(new Object[0]));
    }
}
