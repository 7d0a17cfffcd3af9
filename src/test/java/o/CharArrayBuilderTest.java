/*
 * Starts a builder from a two-char array that is already full, appends 'a' through 'y', and checks
 * the 27-char result and the write position. It also checks that the given array still reads "id"
 * even though the first append needs more room than it has. Finally it checks that build returns
 * the same chars as an Object.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharArrayBuilderTest {
    @Test
    public void appendsGrowPastTheInitialCapacityWithoutTouchingTheGivenArray() {
        char[] given = {'i', 'd'};
        CharArrayBuilder builder = new CharArrayBuilder(given);
        StringBuilder expected = new StringBuilder("id");
        for (int i = 0; i < 25; i++) {
            char c = (char) ('a' + i);
            builder.append(c);
            expected.append(c);
        }

        assertEquals(expected.toString(), new String(builder.toCharArray()));
        assertEquals(27, builder.getPosition());
        assertEquals("id", new String(given));
        assertEquals(expected.toString(), new String((char[]) builder.build()));
    }
}
