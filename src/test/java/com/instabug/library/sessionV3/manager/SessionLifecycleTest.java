/*
 * Drives the session lifecycle through Robolectric activities and the SessionActivityObserver
 * singleton, and checks when InstabugCore reports a running session. setUp turns manual control
 * off through the remote config and ends any session an earlier test left with trim level 20, the
 * UI-hidden level. It then registers the observer for activity and component callbacks and records
 * the types of core events in order; tearDown undoes each registration. A session starts with the
 * first screen and finishes when the UI is hidden. Under manual control only ManualSessionControl
 * starts and ends one, and a finished session is posted to a local KitApiServer.
 */
package com.instabug.library.sessionV3.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.sessioncontroller.ManualSessionControl;
import com.instabug.library.sessioncontroller.ManualSessionControlConfig;
import com.instabug.library.session.SessionProvidersKt;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.ContextHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kitserver.KitApiServer;

@RunWith(RobolectricTestRunner.class)
public class SessionLifecycleTest {

    private Application app;
    private IBGDisposable subscription;
    /**
     * Types are kept in arrival order, so the first test can compare the whole sequence at once.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        // The config is a shared INSTANCE, so each test starts from automatic control whatever an
        // earlier test left.
        ManualSessionControlConfig.INSTANCE.applyRemoteConfig(new JSONObject().put("control_session_manually", false));
        // Called directly, before the observer is registered, so it finishes a session still
        // running from an earlier test without touching callbacks.
        SessionActivityObserver.instance.onTrimMemory(20);
        app.registerActivityLifecycleCallbacks(SessionActivityObserver.instance);
        app.registerComponentCallbacks(SessionActivityObserver.instance);
        subscription = IBGCoreEventSubscriber.subscribe(event -> events.add(event.getType()));
    }

    @After
    public void tearDown() {
        subscription.dispose();
        app.unregisterActivityLifecycleCallbacks(SessionActivityObserver.instance);
        app.unregisterComponentCallbacks(SessionActivityObserver.instance);
    }

    @Test
    public void aSessionStartsWithTheFirstScreenAndEndsWhenTheUiIsHidden() {
        // setup() drives create, start and resume, and reaching this first screen starts a
        // session.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertNotNull(InstabugCore.getRunningSession());
        String firstId = InstabugCore.getRunningSession().getId();

        // Hiding the UI finishes the session, so none is running afterwards.
        SessionActivityObserver.instance.onTrimMemory(20);
        assertNull(InstabugCore.getRunningSession());

        // Resuming the same activity starts a new session with a fresh id rather than bringing
        // back the first one.
        controller.pause().resume();
        assertNotNull(InstabugCore.getRunningSession());
        assertNotEquals(firstId, InstabugCore.getRunningSession().getId());
        // Full list equality means one start, one finish and another start, in that order, with no
        // other event types in between.
        assertEquals(List.of("v3_session_started", "v3_session_finished", "v3_session_started"), events);
    }

    @Test
    public void underManualControlOnlyTheAppStartsAndEndsSessions() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        assertNotNull(InstabugCore.getRunningSession());

        // Switching to manual control finishes the session started automatically, and from then on
        // a new activity no longer starts one.
        ManualSessionControlConfig.INSTANCE.applyRemoteConfig(new JSONObject().put("control_session_manually", true));
        assertNull(InstabugCore.getRunningSession());
        Robolectric.buildActivity(Activity.class).setup();
        assertNull(InstabugCore.getRunningSession());

        ManualSessionControl.startSession();
        assertNotNull(InstabugCore.getRunningSession());
        // Under manual control hiding the UI leaves the session running; only endSession finishes
        // it.
        SessionActivityObserver.instance.onTrimMemory(20);
        assertNotNull(InstabugCore.getRunningSession());
        ManualSessionControl.endSession();
        assertNull(InstabugCore.getRunningSession());

        // Turning manual control off again starts a session at once, without building a new
        // activity.
        ManualSessionControlConfig.INSTANCE.applyRemoteConfig(new JSONObject().put("control_session_manually", false));
        assertNotNull(InstabugCore.getRunningSession());
    }

    @Test
    public void aFinishedSessionIsUploadedToTheServer() throws Exception {
        // This test uses a server of its own, stopped in finally, so it does not depend on another
        // test's setup.
        KitApiServer server = new KitApiServer(10, 60);
        try {
            SettingsManager.getInstance().setApiBaseUrl(server.getBaseUrl());
            SessionProvidersKt.getRateLimitPolicy().applyRateLimit(0);
            Robolectric.buildActivity(Activity.class).setup();
            String id = InstabugCore.getRunningSession().getId();

            SessionActivityObserver.instance.onTrimMemory(20);

            // Polls up to 100 times, 50 ms apart (about five seconds), until some received batch
            // text contains the id. On timeout the loop ends quietly and the assertions below fail
            // instead.
            for (int i = 0; i < 100 && !String.join("", server.getSessionBatches()).contains(id); i++) {
                Thread.sleep(50);
            }
            // The newest batch is read, and its last session entry must be the session that just
            // finished.
            JSONObject batch = new JSONObject(server.getSessionBatches().get(server.getSessionBatches().size() - 1));
            JSONArray sessions = batch.getJSONArray("sessions");
            assertEquals(id, sessions.getJSONObject(sessions.length() - 1).getString("id"));
            // Here the common OS value is "android 35", not the plain "android" the uploader test
            // passes in by hand.
            assertEquals("android 35", batch.getJSONObject("common").getString("o"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void manualCallsAreIgnoredWhileTheFeatureIsOff() {
        // Manual control is off from setUp, and no activity was built in this test, so
        // startSession does nothing and no session exists.
        ManualSessionControl.startSession();
        assertNull(InstabugCore.getRunningSession());
    }
}
