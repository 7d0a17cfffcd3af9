/*
 * Tests a bounded queue with many producers and one consumer. The first test fills it to its
 * capacity of four, sees a fifth offer refused and checks first-in, first-out order around a freed
 * slot. The second has four threads offer at once while the test thread polls, and checks that no
 * value is lost and no producer's values are reordered.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BoundedMpscQueueTest {

    @Test
    public void offersUpToCapacityAndPollsInOrder() {
        BoundedMpscQueue<String> queue = new BoundedMpscQueue<>(4);
        assertNull(queue.poll());
        assertNull(queue.peek());
        for (String s : new String[] {"a", "b", "c", "d"}) {
            assertTrue(queue.offer(s));
        }
        // A full queue refuses the offer instead of growing.
        assertFalse(queue.offer("e"));
        assertEquals("a", queue.peek());
        assertEquals("a", queue.poll());
        // The freed slot is found once the cached producer limit is refreshed.
        assertTrue(queue.offer("e"));
        assertEquals("b", queue.poll());
        assertEquals("c", queue.poll());
        assertEquals("d", queue.poll());
        assertEquals("e", queue.poll());
        assertNull(queue.poll());
    }

    @Test
    public void concurrentProducersLoseNoElement() throws Exception {
        BoundedMpscQueue<Integer> queue = new BoundedMpscQueue<>(64);
        List<Thread> producers = new ArrayList<>();
        for (int p = 0; p < 4; p++) {
            final int base = p * 1000;
            Thread t = new Thread(() -> {
                for (int i = 0; i < 1000; i++) {
                    // A full queue refuses the offer, so each producer yields and retries until
                    // the consumer frees a slot.
                    while (!queue.offer(base + i)) {
                        Thread.yield();
                    }
                }
            });
            producers.add(t);
            t.start();
        }
        long sum = 0;
        int[] last = {-1, -1, -1, -1};
        // poll returns null on an empty queue, so the loop spins without counting until 4000
        // values have arrived.
        for (int received = 0; received < 4000; ) {
            Integer v = queue.poll();
            if (v == null) {
                continue;
            }
            // Each producer's own elements come out in the order it offered them.
            assertTrue(v % 1000 > last[v / 1000]);
            // v / 1000 is the producer index and v % 1000 its sequence number; last starts at -1
            // so each producer's first value, 0, passes.
            last[v / 1000] = v % 1000;
            sum += v;
            received++;
        }
        for (Thread t : producers) {
            t.join();
        }
        // Each producer's sequence 0..999 sums to 499,500, which is 1,998,000 for four. The bases
        // add 1000 values each of 0, 1000, 2000 and 3000, which is 6,000,000, for a total of
        // 7,998,000.
        assertEquals(4L * 999 * 1000 / 2 + 1000L * (0 + 1 + 2 + 3) * 1000, sum);
        assertNull(queue.poll());
    }
}
