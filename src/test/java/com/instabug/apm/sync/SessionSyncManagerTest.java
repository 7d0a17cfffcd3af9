/*
 * Runs the session upload end to end against a local KitApiServer. Each new APM session sends the
 * sessions that have already ended. runSession starts and ends one session and waits on the
 * session executor and the "apm-sync" executor between steps, so background work from one step has
 * finished before the next. The test clears cached singletons by reflection so the locator
 * rebuilds them for this run. As the assertions show, the server accepts the first batch and
 * refuses the next over its rate limit.
 */
package com.instabug.apm.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.model.common.Session;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.ContextHolder;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import kitserver.KitApiServer;

/**
 * Each new APM session uploads the ended ones: a sent session is removed from the store, and one
 * the server refuses over its rate limit is dropped and starts the rate-limit period.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionSyncManagerTest {

    /**
     * Queues a no-op task and blocks until it has run. On an executor that runs tasks one at a
     * time in order, everything queued before it has then finished.
     */
    private static void drain(Executor executor) throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        executor.execute(done);
        done.get();
    }

    private static String runSession(SessionHandler sessions, String coreId) throws Exception {
        sessions.startSession(new Session(coreId, 10));
        // The session executor is drained before the sync executor, so any work the start hands on
        // to "apm-sync" is already queued when that executor is drained.
        drain(ApmServiceLocator.getSessionExecutor());
        drain(PoolProvider.getSingleThreadExecutor("apm-sync"));
        String id = sessions.getSession().getId();
        // Ending is drained too, so the ended state is stored before the next start looks for
        // ended sessions.
        sessions.endSession(1);
        drain(ApmServiceLocator.getSessionExecutor());
        return id;
    }

    @Test
    public void endedSessionsAreSentWhenTheNextStarts() throws Exception {
        // Nulls the cached DatabaseManager instance and the locator's session handler and sync
        // manager so they are built afresh. The owner class is chosen by the name's first letter,
        // and the field is the text after the dot.
        for (String name : new String[]{"DatabaseManager.instance", "ApmServiceLocator.sessionHandler", "ApmServiceLocator.syncManager"}) {
            Class<?> owner = name.startsWith("D") ? DatabaseManager.class : ApmServiceLocator.class;
            Field field = owner.getDeclaredField(name.substring(name.indexOf('.') + 1));
            field.setAccessible(true);
            field.set(null, null);
        }
        // Gives the SDK the test application's context, which the rebuilt singletons need.
        new ContextHolder(RuntimeEnvironment.getApplication());
        KitApiServer server = new KitApiServer(1, 60);
        // Points the API base url at the local server, so uploads land in its recorded batches.
        SettingsManager.getInstance().setApiBaseUrl(server.getBaseUrl());
        try {
            SessionHandler sessions = ApmServiceLocator.getSessionHandler();
            String first = runSession(sessions, "core-1");
            String second = runSession(sessions, "core-2");

            // The second start sent only the first session; the second was still running, so it
            // was not yet eligible.
            assertEquals(1, server.getSessionBatches().size());
            JSONArray sent = new JSONArray(server.getSessionBatches().get(0));
            assertEquals(1, sent.length());
            assertEquals(first, sent.getJSONObject(0).getString("id"));
            assertNull(sessions.getSessionById(first));

            // The third start tries to send the second session, but the server refuses it. No
            // batch is added, yet the session is still removed and the rate-limited flag is set.
            runSession(sessions, "core-3");
            assertEquals(1, server.getSessionBatches().size());
            assertNull(sessions.getSessionById(second));
            assertTrue(ApmServiceLocator.getApmConfigurationProvider().isRateLimited());
        } finally {
            // The server is stopped in finally so it shuts down even when an assertion fails.
            server.stop();
        }
    }
}
