/*
 * Tests TopicLevel, one level of an MQTT-style topic taken from a byte range. fromRange copies the
 * bytes, except that a lone "+" maps to one shared instance. concat joins an optional prefix and
 * an optional level with "/" and can append "#".
 */
package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class TopicLevelTest {
    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void concatBuildsFiltersWithSlashesAndTrailingHash() {
        // The range [2, 3) of "x/b/y" is the single byte "b".
        TopicLevel child = TopicLevel.fromRange(utf8("x/b/y"), 2, 3);
        assertArrayEquals(utf8("b"), child.getBytes());

        assertEquals("a/b/#", TopicLevel.concat(utf8("a"), child, true).toString());
        assertEquals("a/b", TopicLevel.concat(utf8("a"), child, false).toString());
        // A null level still gets the "/#" suffix, while a null prefix adds no leading slash.
        assertEquals("a/#", TopicLevel.concat(utf8("a"), null, true).toString());
        assertEquals("b", TopicLevel.concat(null, child, false).toString());
    }

    @Test
    public void plusLevelIsSharedAndOtherRangesAreCopied() {
        byte[] source = utf8("a/+/c");
        TopicLevel plus = TopicLevel.fromRange(source, 2, 3);
        assertTrue(plus.isPlusOnly());
        assertSame(plus, TopicLevel.fromRange(utf8("+"), 0, 1));

        TopicLevel level = TopicLevel.fromRange(source, 0, 1);
        assertFalse(level.isPlusOnly());
        // Changing the source after fromRange leaves the level unchanged, so its bytes were
        // copied. Levels with equal content are equal but are not the same instance.
        source[0] = 'z';
        assertArrayEquals(utf8("a"), level.getBytes());
        assertEquals(TopicLevel.fromRange(utf8("a"), 0, 1), level);
        assertNotSame(level, TopicLevel.fromRange(utf8("a"), 0, 1));
    }
}
