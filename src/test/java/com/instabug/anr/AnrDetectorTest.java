package com.instabug.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.instabug.anr.cache.AnrCache;
import com.instabug.anr.model.AnrReport;
import com.instabug.library.tracking.ActivityCounter;
import com.instabug.library.util.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnrDetectorTest {

    @Test
    public void aMainThreadThatDoesNotAnswerIsReportedOnceAndCached() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        ActivityCounter.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        int before = AnrCache.getCount();

        AnrDetector detector = new AnrDetector();
        detector.startDetection();
        // The main looper is not run here, so the posted callback never runs: the main thread is blocked.
        Thread.sleep(AnrDetectionThread.TIMEOUT_MS * 2 + 1000);
        detector.stopDetection();

        assertEquals(before + 1, AnrCache.getCount());
        List<AnrReport> all = AnrCache.getAll();
        AnrReport anr = all.get(all.size() - 1);
        assertEquals(1, anr.getAnrType());
        assertTrue(anr.getTrace().startsWith("\"main\""));
    }
}
