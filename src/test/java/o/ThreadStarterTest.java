/*
 * Checks a thread factory that takes start, daemon, class loader, name and priority arguments, a
 * block and a bit mask. With mask 0 the thread carries exactly the given options. Each mask bit
 * makes the factory ignore one argument and use the Thread default instead, and for start that
 * default means the thread is started.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** Threads are made with only the options given; mask bits put options back to their defaults. */
public class ThreadStarterTest {

    @Test
    public void maskBitsDropOptionsAndOnlyAStartedThreadRunsTheBlock() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        NoArgFunction<VoidResult> block = () -> {
            ran.countDown();
            return VoidResult.INSTANCE;
        };

        // With mask 0 every argument is used, and because start is false the thread stays NEW and
        // the block does not run.
        Thread named = ThreadStarter.newThreadWithDefaults(false, true, null, "worker", Thread.MIN_PRIORITY, block, 0);
        assertEquals("worker", named.getName());
        assertEquals(Thread.MIN_PRIORITY, named.getPriority());
        assertTrue(named.isDaemon());
        assertEquals(Thread.State.NEW, named.getState());

        // Bits 2, 8 and 16 together drop the daemon flag, the name and the priority. The thread
        // then gets a generated name, and takes its priority and daemon status from the creating
        // thread.
        Thread defaults = ThreadStarter.newThreadWithDefaults(false, true, null, "worker", Thread.MIN_PRIORITY, block, 2 | 8 | 16);
        assertNotEquals("worker", defaults.getName());
        assertEquals(Thread.currentThread().getPriority(), defaults.getPriority());
        assertFalse(defaults.isDaemon());

        // Bit 1 overrides start=false, so the thread starts and the latch proves the block ran.
        // join waits for the thread to end before the test returns.
        Thread started = ThreadStarter.newThreadWithDefaults(false, false, null, null, 0, block, 1);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        started.join();
    }
}
