/*
 * Checks that DelegateProvider, built on a React context wrapped around the application, leads
 * back to the same React host object the application hands out. assertSame requires the identical
 * instance, so a second host built on demand would fail the test even if it were configured the
 * same way.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertSame;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegateProviderTest {
    @Test
    public void aReactModuleReachesTheApplicationsReactHost() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        // Asking for the host builds the application's React host delegate.
        Object host = app.getReactNativeHost();
        DelegateProvider provider = new DelegateProvider(new ReactApplicationContext(app));
        assertSame(host, provider.invoke().aj$a());
    }
}
