/*
 * Checks that sessions grouped by SessionBatchBuilder are sent by SessionUploader to a local
 * KitApiServer, and that fields every session shares are sent once in a common object. setUp
 * points the settings' API base URL at that server before any upload, and tearDown stops it. Each
 * test reads back what the server received through getSessionBatches. Result records whichever
 * callback fires, and the assertions run straight after uploadSessions returns. The tests cover a
 * good batch, a repeated upload that is refused and opens the retry window of the shared rate
 * limit policy, and an upload with no server listening.
 */
package com.instabug.library.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.ContextHolder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kitserver.KitApiServer;

@RunWith(RobolectricTestRunner.class)
public class SessionUploaderTest {

    private KitApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The ContextHolder is built and not kept, so only what its constructor does with the
        // application matters; it runs before the uploader is first fetched.
        new ContextHolder(app);
        server = new KitApiServer(1, 60);
        // Must come before any upload: the uploader sends to this base URL, so without it nothing
        // would reach the local server.
        SettingsManager.getInstance().setApiBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A field left null means that callback never ran, which is what the assertNull checks rely
     * on.
     */
    private static class Result implements Request.Callbacks<Object, Throwable> {
        Object response;
        Throwable error;

        @Override
        public void onSucceeded(Object response) {
            this.response = response;
        }

        @Override
        public void onFailed(Throwable error) {
            this.error = error;
        }
    }

    /**
     * Sessions built here differ only in id, start time and app version, and share the user, the
     * "android" OS string, the 30L value and both flags, so the shared part of a batch is
     * predictable.
     */
    private static CoreSession session(String id, long startedAt, String appVersion) {
        return new CoreSession(id, "user-1", appVersion, "android", startedAt, 30L, false, true);
    }

    @Test
    public void uploadsABatchWithSharedFieldsSentOnce() throws Exception {
        // Three sessions passed with 10 come back as a single batch, as the next assertion
        // requires.
        List batches = new SessionBatchBuilder().batch(Arrays.asList(
                session("s1", 1000L, "1.0"), session("s2", 2000L, "1.0"), session("s3", 3000L, "1.1")), 10);
        assertEquals(1, batches.size());

        Result result = new Result();
        SessionUploader.getInstance(app).uploadSessions((SessionsBatchDTO) batches.get(0), result);

        assertNull(result.error);
        assertEquals(1, server.getSessionBatches().size());
        JSONObject sent = new JSONObject(server.getSessionBatches().get(0));
        // Values equal across all three sessions are lifted into common: "user-1", "android" and
        // 30. App versions are 1.0, 1.0 and 1.1, so "av" is not common and is written per session.
        JSONObject common = sent.getJSONObject("common");
        assertEquals("user-1", common.getString("u"));
        assertEquals("android", common.getString("o"));
        assertEquals(30L, common.getLong("d"));
        assertFalse(common.has("av"));
        JSONArray sessions = sent.getJSONArray("sessions");
        assertEquals(3, sessions.length());
        assertEquals("s3", sessions.getJSONObject(2).getString("id"));
        assertEquals("1.1", sessions.getJSONObject(2).getString("av"));
        assertEquals(3000L, sessions.getJSONObject(2).getLong("sa"));
        // A lifted field is not repeated inside each session entry.
        assertFalse(sessions.getJSONObject(0).has("u"));
        assertTrue(sent.getBoolean("production_usage"));
    }

    @Test
    public void aRateLimitedUploadFailsAndStartsTheRetryWindow() {
        SessionsBatchDTO batch = (SessionsBatchDTO) new SessionBatchBuilder()
                .batch(Arrays.asList(session("s1", 1000L, "1.0")), 10).get(0);
        Result first = new Result();
        // The first upload succeeds and leaves the shared policy not yet limited.
        SessionUploader.getInstance(app).uploadSessions(batch, first);
        assertNull(first.error);
        assertFalse(SessionProvidersKt.getRateLimitPolicy().isRateLimited());

        Result second = new Result();
        // Sending the same batch again is refused: the callback gets an IllegalStateException and
        // no response, and the policy from SessionProvidersKt now reports a rate limit. That state
        // is held on the shared policy, so it persists past this call.
        SessionUploader.getInstance(app).uploadSessions(batch, second);

        assertTrue(second.error instanceof IllegalStateException);
        assertNull(second.response);
        assertTrue(SessionProvidersKt.getRateLimitPolicy().isRateLimited());
        // The server still holds one batch, so the refused upload never reached it.
        assertEquals(1, server.getSessionBatches().size());
    }

    @Test
    public void withoutAServerTheUploadFails() {
        // With the server stopped nothing listens at the base URL, so the request fails with an
        // IOException rather than the rate-limit error.
        server.stop();
        Result result = new Result();
        SessionUploader.getInstance(app).uploadSessions((SessionsBatchDTO) new SessionBatchBuilder()
                .batch(Arrays.asList(session("s1", 1000L, "1.0")), 10).get(0), result);
        assertTrue(result.error instanceof java.io.IOException);
    }
}
