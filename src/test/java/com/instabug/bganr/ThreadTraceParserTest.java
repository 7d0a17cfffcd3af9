/*
 * Checks ThreadTraceParser, which reads a thread dump from a stream and returns a pair. The first
 * value is a crash object for the main thread, holding an error built from the given name and
 * message. The second value is a JSON array of thread entries. Each thread starts at a quoted name
 * line. Terminated threads are counted instead of listed. maxThreads and maxFrames cap the threads
 * and frames kept in the array, and what is cut is counted as dropped, but the main thread keeps a
 * slot even at the cap.
 */
package com.instabug.bganr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Pair;

/**
 * A background ANR's trace file turned into the crash thread and the list of threads.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadTraceParserTest {

    /**
     * The dump has three threads: main (blocked, two frames), a terminated daemon worker, and
     * pool-1 (waiting, three frames, no group line).
     */
    private static final String TRACE = "----- pid 1234 at 2024-01-01 10:00:00 -----\n"
            + "Cmd line: com.app.dream11Pro\n"
            + "\n"
            + "DALVIK THREADS (3):\n"
            + "\"main\" prio=5 tid=1 Blocked\n"
            + "  | group=\"main\" sCount=1\n"
            + "  at com.app.Foo.bar(Foo.java:10)\n"
            + "  at com.app.Foo.baz(Foo.java:20)\n"
            + "\n"
            + "\"worker\" daemon prio=5 tid=2 Terminated\n"
            + "  | group=\"system\"\n"
            + "  at java.lang.Object.wait(Native Method)\n"
            + "\n"
            + "\"pool-1\" prio=7 tid=3 Waiting\n"
            + "  at java.lang.Object.wait(Native Method)\n"
            + "  at a.b.c(Unknown Source)\n"
            + "  at a.b.d(Unknown Source)\n"
            + "\n"
            + "----- end 1234 -----\n";

    /**
     * Every call uses "ANR" as the error name and "Background ANR" as its message. The raw Pair is
     * cast by the tests.
     */
    private static Pair parse(String trace, int maxThreads, int maxFrames) throws Exception {
        return new ThreadTraceParser().parseTrace(
                new ByteArrayInputStream(trace.getBytes(StandardCharsets.UTF_8)),
                "ANR", "Background ANR", maxThreads, maxFrames);
    }

    @Test
    public void parsesTheMainThreadAsTheCrashThreadAndSkipsTerminatedOnes() throws Exception {
        // Up to 10 threads, but only 1 frame per listed thread.
        Pair result = parse(TRACE, 10, 1);
        JSONObject crash = (JSONObject) result.getFirst();
        JSONArray threads = (JSONArray) result.getSecond();

        JSONObject crashThread = crash.getJSONObject("thread");
        assertEquals("main", crashThread.getString("threadName"));
        // tid=1 gives the id, prio=5 the priority, and the word after the tid the state.
        assertEquals(1L, crashThread.getLong("threadId"));
        assertEquals(5, crashThread.getInt("threadPriority"));
        assertEquals("Blocked", crashThread.getString("threadState"));
        assertEquals("main", crashThread.getJSONObject("threadGroup").getString("name"));
        JSONObject error = crash.getJSONObject("error");
        assertEquals("ANR", error.getString("name"));
        // The error's stack trace is the message followed by every main-thread frame, each as a
        // tab-prefixed "at" line. It keeps both frames despite maxFrames 1, so the frame cap
        // applies only to the thread list.
        assertEquals("Background ANR\n\t at com.app.Foo.bar(Foo.java:10)\n\t at com.app.Foo.baz(Foo.java:20)\n",
                error.getString("stackTrace"));
        // The location is the file and line of the top frame.
        assertEquals("Foo.java:10", error.getString("location"));
        // The worker is counted as terminated, and no thread is dropped because 2 listed threads
        // fit under 10.
        assertEquals(1, crash.getInt("terminatedThreads"));
        assertEquals(0, crash.getInt("droppedThreads"));

        assertEquals(2, threads.length());
        JSONObject main = threads.getJSONObject(0).getJSONObject("thread");
        assertTrue(main.getBoolean("isMain"));
        // Main has 2 frames and the cap is 1, so 1 frame is dropped.
        assertEquals(1, main.getInt("droppedFrames"));
        JSONObject pool = threads.getJSONObject(1).getJSONObject("thread");
        assertEquals("pool-1", pool.getString("threadName"));
        assertFalse(pool.getBoolean("isMain"));
        // pool-1 has no group line, so its entry has no threadGroup key.
        assertFalse(pool.has("threadGroup"));
        assertEquals("\t at java.lang.Object.wait(Native Method)\n", pool.getString("stackTrace"));
        // pool-1 keeps the first of its three frames and drops the other 2.
        assertEquals(2, pool.getInt("droppedFrames"));
    }

    @Test
    public void keepsASlotForTheMainThreadWhenTheLimitIsReached() throws Exception {
        // Main comes last in this dump, after two other threads.
        String trace = "DALVIK THREADS (3):\n"
                + "\"a\" prio=5 tid=2 Waiting\n  at a.A.run(A.java:1)\n\n"
                + "\"b\" prio=5 tid=3 Waiting\n  at b.B.run(B.java:1)\n\n"
                + "\"main\" prio=5 tid=1 Native\n  at android.os.MessageQueue.nativePollOnce(Native Method)\n\n";
        Pair result = parse(trace, 2, 10);
        JSONObject crash = (JSONObject) result.getFirst();
        JSONArray threads = (JSONArray) result.getSecond();

        // "a" takes the first slot. "b" would take the second, but that slot is held for main, so
        // "b" is dropped.
        assertEquals(2, threads.length());
        assertEquals("a", threads.getJSONObject(0).getJSONObject("thread").getString("threadName"));
        assertEquals("main", threads.getJSONObject(1).getJSONObject("thread").getString("threadName"));
        assertEquals(1, crash.getInt("droppedThreads"));
        // A native frame has no line number of its own.
        assertEquals("Native Method:-2", crash.getJSONObject("error").getString("location"));
    }

    @Test
    public void aDumpWithoutThreadsGivesAnEmptySummary() throws Exception {
        // A header and command line but no quoted thread lines give an empty array and a crash
        // object without a thread key.
        Pair result = parse("----- pid 1 -----\nCmd line: x\n\n", 10, 10);
        assertEquals(0, ((JSONArray) result.getSecond()).length());
        assertFalse(((JSONObject) result.getFirst()).has("thread"));
    }
}
