/*
 * Checks that getItemCount's equals, hashCode and size look only at the bytes between offset() and
 * length(). A subclass viewing part of a larger array must therefore equal a plain instance built
 * over just those bytes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class getItemCountTest {

    /** A view of part of an array, as the subclasses that override offset and length give. */
    private static final class Slice extends getItemCount {
        private final int from;
        private final int to;

        Slice(byte[] bytes, int from, int to) {
            super(bytes);
            this.from = from;
            this.to = to;
        }

        @Override
        protected int offset() {
            return from;
        }

        @Override
        protected int length() {
            // Returns the end index, not a count: with from 1 and to 3 the range is indexes 1 and
            // 2, and size() is 2.
            return to;
        }
    }

    @Test
    public void equalityAndHashFollowOnlyTheBytesInRange() {
        getItemCount whole = new getItemCount(new byte[] {2, 3});
        getItemCount slice = new Slice(new byte[] {9, 2, 3, 9}, 1, 3);
        assertEquals(whole, slice);
        assertEquals(whole.hashCode(), slice.hashCode());
        assertEquals(2, slice.size());
        assertNotEquals(whole, new Slice(new byte[] {9, 2, 4, 9}, 1, 3));
        // The first two bytes match, but this range holds three bytes, so the sizes differ.
        assertNotEquals(whole, new Slice(new byte[] {2, 3, 4}, 0, 3));
    }
}
