/*
 * Checks the static plugger logger: which levels it lets through, the tag it builds from a class,
 * and that the trace id is set only once. Each test resets the logger's static fields reflectively
 * and starts it with a callback that queues each LogDetail. Results are read back with a timeout,
 * since the test does not assume delivery happens on the calling thread.
 */
package com.dream.sports.pluggermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PluggerLogTest {
    private final BlockingQueue<PluggerLog.LogDetail> delivered = new LinkedBlockingQueue<>();

    private static void reset() throws Exception {
        // Restores logger to null, currentTag to empty and currentLevel to 1, the state every test
        // starts from; without this, an earlier start would keep its trace id and callback.
        for (String name : new String[] {"logger", "currentTag", "currentLevel"}) {
            Field field = PluggerLog.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("logger") ? null : name.equals("currentTag") ? "" : 1);
        }
    }

    @Before
    public void start() throws Exception {
        reset();
        PluggerLog.Logger.start("trace-1", (type, detail) -> {
            delivered.add(detail);
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() throws Exception {
        reset();
    }

    private PluggerLog.LogDetail next() throws InterruptedException {
        return delivered.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void theLevelGatesInfoButErrorsPassByDefault() throws Exception {
        PluggerLog.Logger.info("Feed", "hidden at the default level");
        PluggerLog.Logger.error(PluggerLogTest.class, "shown");
        PluggerLog.LogDetail detail = next();
        // The class-based overload builds its tag as "Plugger::" plus the simple class name.
        assertEquals("Plugger::PluggerLogTest", detail.getTag());
        assertEquals("trace-1", detail.getTraceId());
        assertEquals("shown", detail.getDescription());
        // The pause gives the filtered info call time to arrive if it had been delivered; an empty
        // queue afterwards shows it was dropped.
        Thread.sleep(200);
        assertNull(delivered.poll());

        // Raising the level to INFO lets info through, while debug stays filtered.
        PluggerLog.Logger.setLogLevel(PluggerLog.LogType.INFO);
        PluggerLog.Logger.debug("Feed", "still hidden");
        PluggerLog.Logger.info("Feed", "now shown");
        assertEquals("now shown", next().getDescription());
        Thread.sleep(200);
        assertNull(delivered.poll());
    }

    @Test
    public void onlyTheFirstStartSetsTheTraceId() throws Exception {
        // A second start finds the logger already set, so its trace id and callback are ignored
        // and the first callback still receives trace-1.
        PluggerLog.Logger.start("trace-2", (type, detail) -> Unit.INSTANCE);
        PluggerLog.Logger.warn("Feed", "kept");
        assertEquals("trace-1", next().getTraceId());
    }
}
