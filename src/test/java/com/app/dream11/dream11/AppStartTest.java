package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.app.dream11.core.factory.ServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start under Robolectric, its host here. With -Dshow=true it prints what started.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static final boolean SHOW = Boolean.getBoolean("show");

    @Test
    public void startsTheApplicationWithItsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.app.dream11Pro", app.getPackageName());
        assertEquals(app.getString(com.app.dream11Pro.R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());

        assertTrue(app instanceof DreamApplication);
        DreamApplication dream = (DreamApplication) app;
        assertSame(dream, DreamApplication.getInstance());
        assertTrue(DreamApplication.isReady());
        assertTrue(dream.getReadySubject().blockingFirst());
        assertSame(dream.getHostManager(), o.open.values());
        assertSame(ServiceFactory.getInstance(), dream.getHostManager().HaptikSDK$c());
        assertTrue(dream.isAnimationEnabled());

        // On a fresh install the async-prefs flag is unset: this launch wraps its preference files,
        // and saves the remote value (unset, so false) for the next launch in a file never wrapped.
        SharedPreferences flags = dream.getSharedPreferences("Dream11_RN_NodeModules_Pref", 0);
        assertEquals(false, flags.getBoolean("is_async_shared_pref_enabled", true));
        assertNotSame(o.setHasEmbeddedTabs.class, flags.getClass());
        assertSame(o.setHasEmbeddedTabs.class, dream.getSharedPreferences("other", 0).getClass());
        if (SHOW) {
            System.out.println("Started " + dream.getClass().getName() + " (" + app.getPackageName() + "), ready: " + dream.isAppReady());
        }
    }
}
