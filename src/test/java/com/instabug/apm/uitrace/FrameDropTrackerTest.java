/*
 * Checks that FrameDropTracker reports only gaps between consecutive frames that exceed its
 * threshold, and never for the first frame. Reports arrive through the UI trace executor, so the
 * test waits on that executor before reading them.
 */
package com.instabug.apm.uitrace;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.di.ApmServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FrameDropTrackerTest {

    @Test
    public void onlyGapsAboveTheThresholdAfterTheFirstFrameAreReported() throws Exception {
        List<Long> drops = new ArrayList<>();
        // A 50 ms gap is reported as 50_000, so values are in microseconds. The threshold of
        // 16_000 is therefore 16 ms.
        FrameDropTracker tracker = new FrameDropTracker(drops::add, 16_000f);
        long start = TimeUnit.SECONDS.toNanos(5);

        tracker.start();
        // The first frame has no earlier frame, so it only sets the starting time.
        tracker.doFrame(start);
        // This gap is 50 ms, above 16 ms, so it is reported. The next gap is 10 ms and is not.
        tracker.doFrame(start + TimeUnit.MILLISECONDS.toNanos(50));
        tracker.doFrame(start + TimeUnit.MILLISECONDS.toNanos(60));
        tracker.stop();

        // Waits for a no-op queued behind the tracker's work, so the report has been delivered.
        FutureTask<Void> done = new FutureTask<>(() -> null);
        ApmServiceLocator.getUiTraceExecutor().execute(done);
        done.get();
        assertEquals(List.of(50_000L), drops);
    }
}
