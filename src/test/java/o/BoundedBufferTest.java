/*
 * A BoundedBuffer made with 2 and 6 reports capacity 8, the maximum rounded up. It takes exactly 8
 * offers, refuses the ninth and returns the items first in, first out. Once drained, it accepts
 * offers again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoundedBufferTest {

    @Test
    public void acceptsUpToTheRoundedMaximumThenRefusesAndDrainsInOrder() {
        BoundedBuffer<Integer> buffer = new BoundedBuffer<>(2, 6);
        assertEquals(8, buffer.capacity());
        for (int i = 0; i < 8; i++) {
            assertTrue(buffer.offer(i));
        }
        assertFalse(buffer.offer(8));
        for (int i = 0; i < 8; i++) {
            assertEquals(Integer.valueOf(i), buffer.poll());
        }
        assertTrue(buffer.offer(9));
    }
}
