/*
 * Tests the fatal-hang watcher thread and the cached collaborators that FatalHangsLocator hands
 * out. The watcher is built from a callback and runs on its own thread. When the main thread does
 * not answer its check, it passes a stack trace to that callback.
 */
package com.instabug.fatalhangs.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import o.registerFragmentLifecycleCallbacks;

@RunWith(RobolectricTestRunner.class)
public class FatalHangsLocatorTest {

    @Test
    public void watcherThreadReportsAMainThreadThatDoesNotAnswer() throws Exception {
        // The latch lets the test thread block until the watcher's callback fires, and the
        // reference carries the reported value back across threads.
        CountDownLatch reported = new CountDownLatch(1);
        AtomicReference<Object> stack = new AtomicReference<>();
        registerFragmentLifecycleCallbacks<Object, Unit> callback = trace -> {
            stack.set(trace);
            reported.countDown();
            return Unit.INSTANCE;
        };
        Thread watcher = FatalHangsLocator.INSTANCE.newThread(callback);
        watcher.start();
        try {
            // The test holds the (paused) main looper, so the watcher's check never runs: a hang.
            assertTrue(reported.await(10, TimeUnit.SECONDS));
            assertTrue(stack.get() instanceof StackTraceElement[]);
        } finally {
            // Interrupting in finally stops the watcher even when an assertion fails, so no thread
            // outlives the test.
            watcher.interrupt();
        }
    }

    @Test
    public void cachedCollaboratorsAreSharedWhileHeld() {
        // Each getter must return the same instance on repeated calls.
        assertSame(FatalHangsLocator.INSTANCE.getCache(), FatalHangsLocator.INSTANCE.getCache());
        assertSame(FatalHangsLocator.INSTANCE.getSyncController(), FatalHangsLocator.INSTANCE.getSyncController());
    }
}
