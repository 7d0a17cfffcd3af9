/*
 * Checks that SessionProfiler, once started, samples memory while a session runs and stops
 * sampling when the session finishes. Both transitions are driven by start and stop events
 * dispatched through SessionEventDispatcher.
 */
package com.instabug.library.sessionprofiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.instabug.library.model.v3Session.SessionStartEvent;
import com.instabug.library.model.v3Session.SessionStopEvent;
import com.instabug.library.sessionV3.manager.SessionEventDispatcher;
import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionProfilerTest {

    @Test
    public void aRunningSessionIsSampledEveryIntervalUntilItFinishes() throws Exception {
        new ContextHolder(RuntimeEnvironment.getApplication());
        SessionProfiler profiler = SessionProfiler.getInstance();
        profiler.start();
        // A stop event first ends any session left running, so sampling begins with the start
        // event below.
        SessionEventDispatcher.instance.dispatch(new SessionStopEvent(true));

        SessionEventDispatcher.instance.dispatch(new SessionStartEvent(true));
        // Sample timestamps count from the session start, so 1 300 ms of running yields samples at
        // 500 and 1 000.
        Thread.sleep(1300);
        SessionEventDispatcher.instance.dispatch(new SessionStopEvent(true));
        int sampled = profiler.getSamples().size();
        // A further 700 ms after the stop must add no sample, which shows sampling ended with the
        // session.
        Thread.sleep(700);

        List<SessionProfiler.Sample> samples = profiler.getSamples();
        assertEquals(sampled, samples.size());
        assertTrue(samples.size() >= 2);
        assertEquals(500L, samples.get(0).timestamp);
        assertEquals(1000L, samples.get(1).timestamp);
        assertTrue(samples.get(0).usedMemory > 0);
    }
}
