/*
 * Runs the real session handler from ApmServiceLocator on the Robolectric application and its
 * database. The test hands an exception straight to CrashSessionHandler instead of crashing a
 * thread. Each session call is followed by drain() before its result is read. tearDown closes the
 * database and nulls the locator, database and context statics, so the next test builds them
 * again.
 */
package com.instabug.apm.handler.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.instabug.apm.cache.model.SessionCacheModel;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.model.common.Session;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A crash ends the running APM session in the session store and goes on to the earlier handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashSessionHandlerTest {

    @After
    public void tearDown() throws Exception {
        DatabaseManager.getInstance().close();
        for (String name : new String[]{"sessionHandler", "apmConfigurationProvider"}) {
            setStatic(ApmServiceLocator.class, name, null);
        }
        setStatic(DatabaseManager.class, "instance", null);
        setStatic(ContextHolder.class, "applicationContext", null);
    }

    @Test
    public void crashEndsTheStoredSessionAndHandsTheCrashOn() throws Exception {
        new ContextHolder(RuntimeEnvironment.getApplication());
        SessionHandler sessions = ApmServiceLocator.getSessionHandler();
        // A first session is started and ended so the store already holds one finished session
        // when the crash comes. The final count of 2 shows the crash ends core-2 without adding a
        // row.
        sessions.startSession(new Session("core-1", 10));
        drain();
        sessions.endSession(1);
        drain();
        sessions.startSession(new Session("core-2", 20));
        drain();
        String id = sessions.getSession().getId();
        // -1 is the termination code the running session holds before the crash.
        assertEquals(-1, ((SessionCacheModel) sessions.getSessionById(id)).getTerminationCode());

        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The recording handler is installed before CrashSessionHandler is built, and the assert
        // shows it receives the very same exception object. The finally block puts back whatever
        // handler was there before.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e));
        try {
            RuntimeException crash = new RuntimeException("crash");
            new CrashSessionHandler().uncaughtException(Thread.currentThread(), crash);
            drain();
            assertSame(crash, handedOn.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }

        // After the crash no session is current, and core-2's stored row holds termination code 1.
        assertNull(sessions.getSession());
        assertEquals(1, ((SessionCacheModel) sessions.getSessionById(id)).getTerminationCode());
        assertEquals(2, sessions.getAllSessions().size());
    }

    private static void drain() throws Exception {
        FutureTask<Void> done = new FutureTask<>(() -> null);
        ApmServiceLocator.getSessionExecutor().execute(done);
        done.get();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
