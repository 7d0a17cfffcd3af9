/*
 * Checks rating dialog detection for sessions in three parts. An activity of the class
 * PlayCoreDialogWrapperActivity is timed while shown and recorded on the running session as JSON.
 * CustomRatingModeHandler adds a csr value to such JSON once the app has made its own rating call.
 * KeyboardDurationTracker sums keyboard open time. setUp finishes any earlier session with trim
 * level 20 and registers SessionActivityObserver for activity callbacks. tearDown unregisters it
 * and turns custom store rating off, since that setting lives on a shared INSTANCE.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.common.Session;
import com.instabug.library.sessionV3.configurations.RatingDialogDetectionSettings;
import com.instabug.library.sessionV3.configurations.SessionConfiguration;
import com.instabug.library.sessionV3.manager.SessionActivityObserver;
import com.instabug.library.sessionV3.manager.SessionEventDispatcher;
import com.instabug.library.sessionV3.providers.CoreSessionDataProvider;
import com.instabug.library.model.v3Session.SessionStartEvent;
import com.instabug.library.tracking.ActivityCounter;
import com.instabug.library.util.ContextHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogDetectionTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        SessionActivityObserver.instance.onTrimMemory(20);
        app.registerActivityLifecycleCallbacks(SessionActivityObserver.instance);
    }

    @After
    public void tearDown() {
        app.unregisterActivityLifecycleCallbacks(SessionActivityObserver.instance);
        RatingDialogDetectionSettings.INSTANCE.setCustomStoreRatingEnabled(false);
    }

    @Test
    public void theStoreRatingDialogIsTimedAndRecordedOnTheSession() throws Exception {
        // A plain activity comes first, so a session is running before the dialog activity
        // appears.
        Robolectric.buildActivity(Activity.class).setup();
        Session session = InstabugCore.getRunningSession();

        ActivityController<PlayCoreDialogWrapperActivity> dialog =
                Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class).setup();
        // Keeps the dialog shown for at least 20 ms, which the duration check below depends on.
        Thread.sleep(20);
        dialog.pause().stop().destroy();

        // Polls up to about five seconds until the session holds a recorded dialog.
        for (int i = 0; i < 100 && session.getRatingDialogs().isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, session.getRatingDialogs().size());
        JSONObject json = new JSONObject(session.getRatingDialogs().get(0));
        // dmus is at least 20_000 after a 20 ms wait, so the duration is kept in microseconds: 20
        // ms is 20 000 µs.
        assertTrue(json.getLong("dmus") >= 20_000);
        assertTrue(json.getLong("etmus") > 0);
        // There is no csr key, since custom store rating is off in this test.
        assertFalse(json.has("csr"));
    }

    @Test
    public void aDialogAfterTheAppsOwnRatingCallIsMarkedByItsDelay() throws Exception {
        ActivityCounter.getInstance();
        Robolectric.buildActivity(Activity.class).setup();
        SessionEventDispatcher.instance.dispatch(new SessionStartEvent());
        RatingDialogDetectionSettings.INSTANCE.setCustomStoreRatingEnabled(true);
        // The last argument runs each task right away on the calling thread, so every call below
        // takes effect before the next assertion.
        CustomRatingModeHandler handler = new CustomRatingModeHandler(CoreSessionDataProvider.INSTANCE,
                RatingDialogDetectionSettings.INSTANCE, SessionConfiguration.INSTANCE, Runnable::run);

        // Before any rating call is recorded, the JSON comes back unchanged.
        assertEquals("{}", handler.appendCustomRatingMode(6_000L, "{}"));
        handler.recordRatingDialogCall(1_000L);
        // Against the call recorded at 1 000, a dialog at 6 000 (5 000 later) gets csr 2. One at 4
        // 000 (3 000 later) gets csr 1, so the mark depends on the delay. A null JSON still yields
        // an object holding csr.
        assertEquals(2, new JSONObject(handler.appendCustomRatingMode(6_000L, "{\"dmus\":5}")).getInt("csr"));
        assertEquals(1, new JSONObject(handler.appendCustomRatingMode(4_000L, null)).getInt("csr"));
        // Text that does not parse as JSON is returned as it came.
        assertEquals("not json", handler.appendCustomRatingMode(6_000L, "not json"));

        // Once the call is cleared, JSON passes through unchanged again.
        handler.clearRatingDialogCall();
        assertEquals("{}", handler.appendCustomRatingMode(6_000L, "{}"));
    }

    @Test
    public void keyboardTimeIsSummedOverOpenClosePairs() {
        // Trace: the close at 500 has no open before it and adds nothing. Open at 1 000 to close
        // at 3 500 adds 2 500. The close at 9 000 has no open and is ignored. Open at 10 000 to
        // close at 10 500 adds 500. Total: 3 000.
        KeyboardDurationTracker tracker = new KeyboardDurationTracker(new KeyboardListenerFactory());
        tracker.onKeyboardVisibilityChanged(false, 500L);
        tracker.onKeyboardVisibilityChanged(true, 1_000L);
        tracker.onKeyboardVisibilityChanged(false, 3_500L);
        tracker.onKeyboardVisibilityChanged(false, 9_000L);
        tracker.onKeyboardVisibilityChanged(true, 10_000L);
        tracker.onKeyboardVisibilityChanged(false, 10_500L);
        assertEquals(Long.valueOf(3_000L), tracker.getKeyboardDuration());
        // reset sets the total to null, not to zero.
        tracker.reset();
        assertEquals(null, tracker.getKeyboardDuration());
    }
}
