/*
 * Runs ComposeSpansManager over a real ComposeSpansDatabaseHandler on the kit's database. An
 * in-memory SessionCacheHandler records the count changes the manager reports. Each test builds a
 * manager from the configuration prepared in setUp, saves spans for named sessions, and then
 * checks what the storage returns and what the two count maps hold. The database singleton is
 * reset before and after each test so no spans carry over.
 */
package com.instabug.apm.compose.compose_spans.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.apm.cache.handler.session.SessionCacheHandler;
import com.instabug.apm.cache.model.SessionMetaData;
import com.instabug.apm.compose.compose_spans.configuration.ComposeTraceConfiguration;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCursorParser;
import com.instabug.apm.compose.compose_spans.model.transform.ComposeSpanDataMapper;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.PreferencesPropertyFactory;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.parse.Parser;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Compose spans are kept in the kit's database per APM session, trimmed to the request and store
 * limits, and the session's total and dropped counts follow.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeSpansManagerTest {

    /**
     * Per-session sums of what the manager reports. A session with no reported count has no key at
     * all, which several asserts rely on.
     */
    private final Map<String, Integer> totals = new HashMap<>();
    private final Map<String, Integer> dropped = new HashMap<>();
    /**
     * Stands in for the session cache: additions are summed per session with Map.merge, and a
     * reset clears both maps. getSessionData reads the maps back, with 0 for an unknown session.
     */
    private final SessionCacheHandler counts = new SessionCacheHandler() {
        @Override
        public void resetComposeSpansCounts() {
            totals.clear();
            dropped.clear();
        }

        @Override
        public void addToComposeSpansTotalCount(String sessionId, int count) {
            totals.merge(sessionId, count, Integer::sum);
        }

        @Override
        public void addToComposeSpansDroppedCount(String sessionId, int count) {
            dropped.merge(sessionId, count, Integer::sum);
        }

        @Override
        public SessionMetaData getSessionData(String sessionId) {
            return new SessionMetaData(totals.getOrDefault(sessionId, 0), dropped.getOrDefault(sessionId, 0));
        }
    };

    private final Parser cursorParser = new ComposeSpansCursorParser();

    private ComposeTraceConfiguration configuration;

    @Before
    public void setUp() throws Exception {
        resetDatabase();
        new ContextHolder(RuntimeEnvironment.getApplication());
        // Any method of this proxy that returns boolean answers true, and every other method
        // returns null, so each boolean check made on the APM provider passes.
        ApmConfigurationProvider apmConfig = (ApmConfigurationProvider) Proxy.newProxyInstance(
                ApmConfigurationProvider.class.getClassLoader(), new Class[]{ApmConfigurationProvider.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("apm_compose_test", Context.MODE_PRIVATE);
        PreferencesPropertyFactory factory = new PreferencesPropertyFactory(preferences);
        // The identity lambda passes limits through unchanged, and one preferences factory fills
        // both factory parameters, so the limits set below are the ones in force.
        configuration = new ComposeTraceConfiguration(apmConfig, limit -> limit, factory, factory);
        configuration.setFeatureEnabled(true);
        // With 2 spans allowed per session and 3 in the whole store, three saves to one session
        // drop one. Four sessions with one span each overflow the store by one.
        configuration.setRequestLimit(2);
        configuration.setStoreLimit(3);
    }

    @After
    public void tearDown() throws Exception {
        // Closes the database before dropping the singleton, so the next test's getInstance()
        // cannot hand back this test's open instance.
        DatabaseManager.getInstance().close();
        resetDatabase();
    }

    private static void resetDatabase() throws Exception {
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private ComposeSpansManager manager(ComposeSpansCacheHandler storage) {
        return new ComposeSpansManager(storage, counts, configuration, new ApmLogger());
    }

    private ComposeSpansDatabaseHandler storage() {
        return new ComposeSpansDatabaseHandler(DatabaseManager.getInstance(), new ComposeSpanDataMapper(),
                cursorParser, new ApmLogger());
    }

    /**
     * Every span carries the same small JSON array as its data; only the name tells the spans
     * apart.
     */
    private static ComposeSpansCacheModel span(String name) {
        return new ComposeSpansCacheModel(name, "[{\"t\":1}]");
    }

    @Test
    public void savedSpansAreStoredPerSessionAndTrimmedToTheRequestLimit() {
        ComposeSpansManager manager = manager(storage());
        manager.saveSpans(span("A"), "s1");
        manager.saveSpans(span("B"), "s1");
        manager.saveSpans(span("C"), "s1");
        manager.saveSpans(span("D"), "s2");

        // Trace: after A, B and C, s1 holds three spans against a request limit of 2, so the
        // oldest, A, goes. totals counts all three saves and dropped counts the one removed. The
        // single span in s2 is under the limit, so no dropped entry is made for it, not even 0.
        List<?> s1 = manager.getSpansForSession("s1");
        assertEquals(2, s1.size());
        assertEquals("B", ((ComposeSpansCacheModel) s1.get(0)).getName());
        assertEquals("C", ((ComposeSpansCacheModel) s1.get(1)).getName());
        assertEquals(3, (int) totals.get("s1"));
        assertEquals(1, (int) dropped.get("s1"));
        assertEquals(1, manager.getSpansForSession("s2").size());
        assertTrue(!dropped.containsKey("s2"));

        // totals ends empty because in the fake only resetComposeSpansCounts clears it, so
        // clearAll resets the counts as well as the stored spans.
        manager.clearAll();
        assertTrue(manager.getSpansForSession("s1").isEmpty());
        assertTrue(totals.isEmpty());
    }

    @Test
    public void theStoreLimitTrimsAcrossSessionsWithoutCountingDrops() {
        ComposeSpansManager manager = manager(storage());
        manager.saveSpans(span("A"), "s1");
        manager.saveSpans(span("B"), "s2");
        manager.saveSpans(span("C"), "s3");
        manager.saveSpans(span("D"), "s4");

        // Four spans against a store limit of 3 remove the oldest, A of s1, while the newest, D of
        // s4, stays. This removal adds nothing to the dropped counts.
        assertTrue(manager.getSpansForSession("s1").isEmpty());
        assertEquals(1, manager.getSpansForSession("s4").size());
        assertTrue(dropped.isEmpty());
    }

    @Test
    public void nothingIsStoredWhenDisabledOrWithoutSession() {
        ComposeSpansManager manager = manager(storage());
        // With run disabled, A is kept out even though the feature is enabled, and the null
        // session keeps B out. Neither save adds to totals.
        configuration.setRunEnabled(false);
        manager.saveSpans(span("A"), "s1");
        configuration.setRunEnabled(true);
        manager.saveSpans(span("B"), null);

        assertTrue(manager.getSpansForSession("s1").isEmpty());
        assertTrue(totals.isEmpty());
    }

    @Test
    public void aFailedInsertIsNotCountedAndAFailedReadGivesAnEmptyList() {
        // The mapper's values name a column the table lacks, so every insert fails, and the parser
        // throws on any cursor, so every read fails.
        ComposeSpansDatabaseHandler broken = new ComposeSpansDatabaseHandler(DatabaseManager.getInstance(),
                from -> {
                    ContentValues values = new ContentValues();
                    values.put("no_such_column", 1);
                    return values;
                },
                from -> {
                    throw new IllegalStateException("unreadable");
                }, new ApmLogger());
        // The storage reports the two failures as -1 from insertSpan and null from
        // getSpansForSession.
        assertEquals(-1L, broken.insertSpan(span("A"), "s1"));
        assertEquals(null, broken.getSpansForSession("s1"));

        ComposeSpansManager manager = manager(broken);
        manager.saveSpans(span("A"), "s1");
        // The manager adds nothing to totals for the failed insert and turns the null read into an
        // empty list.
        assertTrue(totals.isEmpty());
        assertTrue(manager.getSpansForSession("s1").isEmpty());
    }
}
