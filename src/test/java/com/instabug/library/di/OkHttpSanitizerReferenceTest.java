/*
 * Wires an app network-log listener into the interception repository and checks the OkHttp
 * sanitizer from OkHttpSanitizerReference against it. The listener gets a snapshot of each log. A
 * returned snapshot with null fields drops the log, and one with a URL replaces the log's URL.
 * tearDown removes the listener and uses reflection to null two static fields, the APM
 * configuration provider and the application context, so later tests start without them.
 */
package com.instabug.library.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.apm.di.InterceptorsServiceLocator;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.util.ContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The OkHttp sanitizer hands each log to the app's network-log listener, which may edit or drop
 * it, while the stored APM configuration lets it.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpSanitizerReferenceTest {

    @After
    public void tearDown() throws Exception {
        InterceptorsServiceLocator.getNetworkInterceptionRepository().setNetworkLogListener(null);
        for (Object[] field : new Object[][]{{ApmServiceLocator.class, "apmConfigurationProvider"},
                {ContextHolder.class, "applicationContext"}}) {
            Field f = ((Class<?>) field[0]).getDeclaredField((String) field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void appListenerEditsOrDropsOkHttpLogs() {
        new ContextHolder(RuntimeEnvironment.getApplication());
        // URLs containing "secret" get an all-null snapshot, and every other URL comes back with
        // "#seen" appended.
        InterceptorsServiceLocator.getNetworkInterceptionRepository().setNetworkLogListener(snapshot ->
                snapshot.getUrl().contains("secret")
                        ? new NetworkLogSnapshot(null, null, null, null, null)
                        : new NetworkLogSnapshot(snapshot.getUrl() + "#seen", null, null, null, null));

        Sanitizer sanitizer = OkHttpSanitizerReference.get();
        assertEquals("https://example.com/a#seen", ((APMNetworkLog) sanitizer.sanitize(log("https://example.com/a"))).getUrl());
        assertNull(sanitizer.sanitize(log("https://example.com/secret")));
    }

    private static APMNetworkLog log(String url) {
        APMNetworkLog log = new APMNetworkLog();
        log.setUrl(url);
        return log;
    }
}
