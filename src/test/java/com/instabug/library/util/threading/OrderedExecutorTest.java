/*
 * Checks that OrderedExecutor runs the tasks of one key one after another, in submission order, on
 * a four-thread pool. It also checks that a throwing task does not stop the tasks after it, and
 * that submit returns the task's value.
 */
package com.instabug.library.util.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class OrderedExecutorTest {

    @Test
    public void tasksOfOneKeyRunInOrderEvenAfterOneThrows() throws Exception {
        OrderedExecutor executor = new OrderedExecutor(Executors.newFixedThreadPool(4));
        List<Integer> order = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        for (int i = 0; i < 20; i++) {
            final int index = i;
            executor.execute("key", () -> {
                order.add(index);
                if (index == 5) {
                    throw new IllegalStateException("task 5 fails");
                }
            });
        }
        // This is the last task for the key, so once the latch opens all 20 earlier tasks have
        // run.
        executor.execute("key", done::countDown);

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(20, order.size());
        for (int i = 0; i < 20; i++) {
            // Indexes must appear 0 to 19 in order. That includes 5, which recorded itself before
            // throwing, and 6 onward, which still ran.
            assertEquals(i, (int) order.get(i));
        }
        assertEquals(Integer.valueOf(42), executor.submit("other", () -> 42).get(5, TimeUnit.SECONDS));
        executor.shutdown();
    }
}
