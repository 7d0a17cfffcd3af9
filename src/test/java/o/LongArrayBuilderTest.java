/*
 * Checks that LongArrayBuilder appends after the wrapped values and grows past them: 2 start
 * values plus 23 additions give 1 to 25, and start itself is left unchanged.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class LongArrayBuilderTest {

    @Test
    public void appendsAfterTheWrappedValuesAndGrowsAsNeeded() {
        long[] start = {1L, 2L};
        LongArrayBuilder builder = new LongArrayBuilder(start);
        for (long v = 3L; v <= 25L; v++) {
            builder.add(v);
        }
        long[] expected = new long[25];
        for (int i = 0; i < 25; i++) {
            expected[i] = i + 1;
        }
        assertArrayEquals(expected, (long[]) builder.build());
        assertArrayEquals(new long[] {1L, 2L}, start);
    }
}
