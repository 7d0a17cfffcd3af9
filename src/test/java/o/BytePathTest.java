/*
 * Joins two byte paths with a slash and cuts the result "ab/cd/e". prefix(n) keeps the first n
 * bytes and returns the same object when n is the full length 7. suffix at the slash positions 2
 * and 5 starts just after the slash, giving "cd/e" and "e".
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class BytePathTest {

    private static String text(BaseBytePath path) {
        return new String(path.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void joinsWithSlashAndCutsAtTheSeparator() {
        byte[] ab = "ab".getBytes(StandardCharsets.UTF_8);
        byte[] cd = "cd/e".getBytes(StandardCharsets.UTF_8);
        BytePath joined = BytePath.join(BaseBytePath.slice(ab, 0, 2), BaseBytePath.slice(cd, 0, 4));
        assertEquals("ab/cd/e", text(joined));
        assertEquals("ab", text(joined.prefix(2)));
        assertEquals("ab/c", text(joined.prefix(4)));
        assertSame(joined, joined.prefix(7));
        assertEquals("cd/e", text(joined.suffix(2)));
        assertEquals("e", text(joined.suffix(5)));
    }
}
