/*
 * Runs the compose spans feature end to end through the shared service locator singletons. The
 * test stores a preference flag and hands a configuration JSON to the locator's adapter, then
 * opens an APM session on the session executor. It feeds one screen's six composition events and
 * maps the stored spans into the session's upload JSON. Both executors are drained before the next
 * step reads what they produced.
 */
package com.instabug.apm.compose.compose_spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.compose.ComposeEventDispatcher;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.model.common.Session;
import com.instabug.library.util.ContextHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A composable screen seen while the feature is on is stored with the running APM session and
 * written into the session's upload JSON; the app's switch turns capture off and clears the spans.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeSpansServiceLocatorTest {

    /**
     * Queues an empty task and blocks until it has run. This relies on the executor running tasks
     * in the order they were submitted, so everything queued earlier has finished as well.
     */
    private static void drain(Executor executor) throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        executor.execute(done);
        done.get();
    }

    /**
     * Every event carries the same id 1 and the given name. The times only move forward, from 100
     * to 200 and from 100_000 to 200_000, in start and end pairs for composition, for measuring
     * and layout, and for rendering.
     */
    private static void showScreen(String name) {
        ComposeEventDispatcher dispatcher = ComposeEventDispatcher.INSTANCE;
        dispatcher.onCompositionStarted(1, name, new EventTimeMetricCapture(100, 100_000));
        dispatcher.onCompositionEnded(1, name, new EventTimeMetricCapture(150, 150_000));
        dispatcher.onMeasuringAndLayoutStarted(1, name, new EventTimeMetricCapture(150, 150_000));
        dispatcher.onMeasuringAndLayoutEnded(1, name, new EventTimeMetricCapture(150, 150_000));
        dispatcher.onRenderingStarted(1, name, new EventTimeMetricCapture(150, 150_000));
        dispatcher.onRenderingEnded(1, name, new EventTimeMetricCapture(200, 200_000));
    }

    @Test
    public void aScreenIsUploadedWithItsSessionUntilTheAppTurnsCaptureOff() throws Exception {
        // Drops the database singleton through reflection, so a later lookup cannot return an
        // instance created for an earlier test's application.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        new ContextHolder(app);
        // commit() writes synchronously, so the flag is already stored when the configuration is
        // handled below.
        app.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE).edit().putBoolean("FeatureFlagU", true).commit();
        ComposeSpansServiceLocator locator = ComposeSpansServiceLocator.INSTANCE;
        locator.createConfigurationAdapter().handle(new JSONObject("{\"composables\":{\"enabled\":true}}"));
        SessionHandler sessions = ApmServiceLocator.getSessionHandler();
        sessions.startSession(new Session("core-1", 10));
        // Without this drain, getSession() on the next line could run before the queued start and
        // miss the new session.
        drain(ApmServiceLocator.getSessionExecutor());
        String sessionId = sessions.getSession().getId();

        locator.getManager().a();
        drain(locator.createExecutor());
        // Home is shown only after the session exists, which is why its span is stored under
        // sessionId.
        showScreen("Home");

        SessionCacheModel model = sessions.getSessionById(sessionId);
        // The upload is built in two steps. The span mapper first fills the cached model with this
        // session's spans, and the counts from the session cache handler are set on it. Only then
        // does the JSON mapper write "cps", and the one screen shown gives one entry in "cl".
        locator.createSessionSpansMapper().a(sessionId, model);
        model.setSessionData(ApmServiceLocator.getSessionCacheHandler().getSessionData(sessionId));
        JSONObject json = new JSONObject();
        locator.createSessionJsonMapper().a(model, json);
        assertEquals(1, json.getJSONObject("cps").getJSONArray("cl").length());

        locator.getManager().a(false);
        drain(locator.createExecutor());
        showScreen("Cart");
        // After the call with false, Cart leaves nothing stored and the Home span from before is
        // gone too, so the count is 0 rather than 1. The session's total count is also no longer
        // above zero.
        assertEquals(0, locator.getHandler().getSpansForSession(sessionId).size());
        assertFalse(ApmServiceLocator.getSessionCacheHandler().getSessionData(sessionId).getComposeSpansTotalCount() > 0);
    }
}
