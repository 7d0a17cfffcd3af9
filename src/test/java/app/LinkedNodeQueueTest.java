/*
 * Checks that LinkedNodeQueue is first-in first-out and that peek and poll return null when it is
 * empty.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LinkedNodeQueueTest {

    @Test
    public void valuesLeaveInTheOrderTheyCame() {
        LinkedNodeQueue<String> queue = new LinkedNodeQueue<>();
        assertNull(queue.poll());
        queue.offer("a");
        queue.offer("b");
        // peek leaves the head in place, so the size is still 2.
        assertEquals("a", queue.peek());
        assertEquals(2, queue.size());
        assertEquals("a", queue.poll());
        assertEquals("b", queue.poll());
        assertNull(queue.peek());
    }
}
