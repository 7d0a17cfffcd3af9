/*
 * DotSplitter returns the parts of a string between dots, one at a time. "a.bc." gives "a", "bc"
 * and an empty last part for the trailing dot. After that, hasNext is false and next returns null
 * rather than throwing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DotSplitterTest {

    @Test
    public void splitsAtEachDotIncludingATrailingEmptySegment() {
        DotSplitter splitter = new DotSplitter("a.bc.");
        assertEquals("a", splitter.next());
        assertEquals("bc", splitter.next());
        assertEquals("", splitter.next());
        assertFalse(splitter.hasNext());
        assertNull(splitter.next());
    }
}
