/*
 * Runs the ANR detector against a local kit API server while the main looper is never idled, so
 * the detector's check on the main thread never answers. After twice the timeout plus one second,
 * detection stops. The test then waits up to ten seconds for the cache to empty and for the server
 * to receive a new report. It expects exactly one report more than before, of type 1, whose
 * threads details start with the quoted main thread name.
 */
package com.instabug.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.instabug.anr.cache.AnrCache;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.tracking.ActivityCounter;
import com.instabug.library.util.ContextHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import kitserver.KitApiServer;

@RunWith(RobolectricTestRunner.class)
public class AnrDetectorTest {

    /**
     * Local server that the kit's API base URL points at; it is stopped after each test.
     */
    private KitApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMainThreadThatDoesNotAnswerIsReportedOnceAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The kit keeps the application through ContextHolder; an activity is then set up so that
        // one is running.
        new ContextHolder(app);
        ActivityCounter.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        server = new KitApiServer(1, 60);
        SettingsManager.getInstance().setApiBaseUrl(server.getBaseUrl());
        // Reports cached earlier are sent along with the new one.
        int before = AnrCache.getCount();

        AnrDetector detector = new AnrDetector();
        detector.startDetection();
        // The main looper is not run here, so the posted callback never runs: the main thread is blocked.
        Thread.sleep(AnrDetectionThread.TIMEOUT_MS * 2 + 1000);
        detector.stopDetection();
        // Ten-second deadline; the loop ends early once the cache is empty and the server holds
        // more reports than before.
        long deadline = System.currentTimeMillis() + 10000;
        while ((AnrCache.getCount() > 0 || server.getAnrReports().size() <= before)
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }

        assertEquals(0, AnrCache.getCount());
        List<String> sent = server.getAnrReports();
        assertEquals(before + 1, sent.size());
        JSONObject anr = new JSONObject(sent.get(sent.size() - 1));
        assertEquals(1, anr.getInt("type"));
        assertTrue(anr.getString("threads_details").startsWith("\"main\""));
    }
}
