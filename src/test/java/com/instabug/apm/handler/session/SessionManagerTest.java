/*
 * Tests SessionManager against two dynamic proxies: a configuration that answers from the config
 * map by method name, and a SessionDao that answers from the test's fields. Calls to the settings
 * and to setV3SessionEnabled go into one calls list, so their order across both is checked. Each
 * start or end is followed by drain() on the locator's session executor before anything is read.
 */
package com.instabug.apm.handler.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.instabug.apm.cache.handler.session.SessionDao;
import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.ApmSettings;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.library.internal.utils.stability.handler.exception.ExceptionHandler;
import com.instabug.library.model.common.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /**
     * Static because the SessionUtils calls are static and outlive any one test instance. The
     * listener is added once, guarded by listening, and started is cleared in every setUp.
     */
    private static final List<Session[]> started = new ArrayList<>();
    private static boolean listening;

    private final Map<String, Object> config = new HashMap<>();
    private final List<Object> calls = new ArrayList<>();
    private final List<SessionCacheModel> inserted = new ArrayList<>();
    /**
     * Two distinct models with the same id, so assertSame shows whether a value came from
     * findSession or from findLatestSession.
     */
    private final SessionCacheModel cached = model("1");
    private final SessionCacheModel latest = model("1");
    private int storedCount;

    /**
     * Records a reset as "reset" and a count as the number itself, in the same list as the V3
     * calls.
     */
    private final ApmSettings settings = new ApmSettings() {
        @Override
        public void resetSessionCount() {
            calls.add("reset");
        }

        @Override
        public void updateSessionCount(int count) {
            calls.add(count);
        }
    };

    @Before
    public void setUp() {
        started.clear();
        if (!listening) {
            SessionUtils.addSessionListener((oldSession, newSession) -> started.add(new Session[]{oldSession, newSession}));
            listening = true;
        }
        config.put("isSessionCollectionEnabled", true);
        config.put("isSessionLimitEnabled", true);
        config.put("getSessionStoreLimit", 5);
    }

    private static SessionCacheModel model(String id) {
        return new SessionCacheModel(id, "core-" + id, "android", "1.0", "uuid", 0, 10, System.nanoTime(), "V2", -1, 0);
    }

    private SessionManager manager() {
        // A method with no key in config returns null. setV3SessionEnabled records its argument,
        // or throws once failOnV3 is present.
        ApmConfigurationProvider configuration = (ApmConfigurationProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ApmConfigurationProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setV3SessionEnabled")) {
                        if (config.containsKey("failOnV3")) throw new IllegalStateException("broken");
                        calls.add("v3=" + args[0]);
                        return null;
                    }
                    return config.get(method.getName());
                });
        // insertSession records the model and returns 1, countSessionsByState returns storedCount,
        // and every other DAO method returns null.
        SessionDao dao = (SessionDao) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{SessionDao.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findSession": return cached;
                        case "findLatestSession": return latest;
                        case "countSessionsByState": return storedCount;
                        case "insertSession": inserted.add((SessionCacheModel) args[0]); return 1;
                        default: return null;
                    }
                });
        return new SessionManager(configuration, settings, dao, new ExceptionHandler(), new ApmLogger());
    }

    private static void drain() throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        ApmServiceLocator.getSessionExecutor().execute(done);
        done.get();
    }

    @Test
    public void aStartedSessionIsCurrentAndAnEndedOneIsSavedAndCleared() throws Exception {
        SessionManager manager = manager();
        storedCount = 3;
        manager.startSession(new Session("core-1", 10));
        drain();

        // The current session is the one findSession returned. The listener heard it as the old
        // session and the latest one as the new.
        assertSame(cached, manager.getCurrentSession());
        assertEquals(1, started.size());
        assertSame(cached, started.get(0)[0]);
        assertSame(latest, started.get(0)[1]);
        // Session "1" resets the count, then the limit stores the cache's count.
        assertEquals(List.of("reset", 3), calls);

        // Ending saves the current session through insertSession, clears it and passes true to
        // setV3SessionEnabled.
        manager.endSession(2);
        drain();

        assertNull(manager.getCurrentSession());
        assertEquals(1, inserted.size());
        assertEquals("1", inserted.get(0).getId());
        assertTrue(calls.contains("v3=true"));
    }

    @Test
    public void startsOnlyWhenCollectingAndNoneIsPendingAndEndsWithoutStartSaveNothing() throws Exception {
        config.put("isSessionCollectionEnabled", false);
        SessionManager off = manager();
        // With collection off, the start leaves no current session.
        off.startSession(new Session("core-1", 10));
        drain();
        assertNull(off.getCurrentSession());

        config.put("isSessionCollectionEnabled", true);
        config.put("isSessionLimitEnabled", false);
        SessionManager manager = manager();
        manager.endSession(1);
        drain();
        assertTrue(inserted.isEmpty());
        // The V3 flag is refreshed even when there was nothing to end.
        assertEquals(List.of("v3=true"), calls);

        // Both starts are queued before any drain, yet the listener hears only one, so the second
        // start does nothing while the first is pending.
        manager.startSession(new Session("core-1", 10));
        manager.startSession(new Session("core-1", 10));
        drain();
        assertEquals(1, started.size());
        // With the limit off only the reset of session "1" reaches the settings.
        assertEquals(List.of("v3=true", "reset"), calls);
    }

    @Test
    public void aFailureWhileEndingDoesNotReachTheCaller() throws Exception {
        // endSession returns normally and the drain completes, so the failure stays inside the
        // manager, and nothing is inserted.
        config.put("failOnV3", true);
        SessionManager manager = manager();
        manager.endSession(1);
        drain();
        assertTrue(inserted.isEmpty());
    }
}
