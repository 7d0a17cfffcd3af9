/*
 * Follows the real start path under Robolectric. The runner builds the application, and the test
 * checks its singletons, readiness and preference wrapping. It then follows the launcher intent to
 * the React home activity, stops that activity and waits for the app-close event to reach the
 * in-house tracker queue. Each test gets a fresh application, but React's static load flag is not
 * reset with it, so a @Before hook clears that flag by reflection.
 */
package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start under Robolectric, its host here: the application, then the launcher
 * activity. With -Dshow=true it prints the activity and its view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** A test that touched React's native maps leaves the bridge marked as loaded: a fresh start has it unloaded. */
    @Before
    public void unloadTheReactBridge() throws Exception {
        // sDidInit is static, so it is written with a null receiver, and setAccessible lets that
        // write reach it whatever its access.
        java.lang.reflect.Field didInit = com.facebook.react.bridge.ReactBridge.class.getDeclaredField("sDidInit");
        didInit.setAccessible(true);
        didInit.setBoolean(null, false);
    }

    /**
     * Read once when the class loads; only the property value true, in any case, turns printing
     * on.
     */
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
        // blockingFirst waits for the subject's first value, so a subject that never emits would
        // hang this test instead of failing it.
        assertTrue(dream.getReadySubject().blockingFirst());
        assertSame(dream.getHostManager(), o.open.values());
        assertSame(ServiceFactory.getInstance(), dream.getHostManager().HaptikSDK$c());
        assertTrue(dream.isAnimationEnabled());

        // On a fresh install the async-prefs flag is unset: this launch wraps its preference files,
        // and saves the remote value (unset, so false) for the next launch in a file never wrapped.
        SharedPreferences flags = dream.getSharedPreferences("Dream11_RN_NodeModules_Pref", 0);
        // Reading with a default of true means the false that comes back was really stored, not
        // defaulted.
        assertEquals(false, flags.getBoolean("is_async_shared_pref_enabled", true));
        assertNotSame(o.setHasEmbeddedTabs.class, flags.getClass());
        // Any other file name, here other, comes back as the o.setHasEmbeddedTabs class, while the
        // flag file above must not.
        assertSame(o.setHasEmbeddedTabs.class, dream.getSharedPreferences("other", 0).getClass());
    }

    @Test
    public void launchesTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent comes from the merged manifest, so this fails as soon as another
        // activity becomes the launcher.
        assertEquals(ReactHomeActivity.class.getName(), launcher.getComponent().getClassName());

        // setup() runs create, start, postCreate, resume and visible, so the content view is in
        // place when it returns.
        ActivityController<ReactHomeActivity> controller = Robolectric.buildActivity(ReactHomeActivity.class, launcher).setup();
        ReactHomeActivity home = controller.get();
        assertSame(home, ((DreamApplication) app).getCurrentActivity());
        // The first child of android.R.id.content is the view the activity set as its content.
        View content = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        if (SHOW) {
            System.out.println("Activity: " + home.getClass().getName() + " (" + home.getTitle() + ")");
            print(home.getWindow().getDecorView(), "");
        }
        assertTrue(content instanceof com.facebook.react.ReactRootView);
        assertEquals("d11_react_native", ((com.facebook.react.ReactRootView) content).getJSModuleName());

        // When the last activity stops, the app-close event of this session goes to the in-house tracker.
        controller.pause().stop();
        ServiceModule.EventHub hub = (ServiceModule.EventHub) ServiceFactory.getInstance().getComponentProvider().getEventServices();
        List<NewEvents> queued = hub.queued(EventTracker.IN_HOUSE);
        // The event may be queued off the test thread, so the queue is polled for up to 5000 ms;
        // if it stays empty, the size check below fails with 0.
        for (long end = System.currentTimeMillis() + 5000; queued.isEmpty() && System.currentTimeMillis() < end; queued = hub.queued(EventTracker.IN_HOUSE)) {
            Thread.yield();
        }
        assertEquals(1, queued.size());
        assertEquals("AppClose", queued.get(0).getEventName());
        // The event's sessionId must equal what hub.values() returns now, which ties the event to
        // this session.
        assertEquals(hub.values(), queued.get(0).getProperties().get("sessionId"));
        assertEquals("com.app.dream11Pro", queued.get(0).getProperties().get("packageName"));
    }

    /**
     * Prints one line per view, indented two spaces per level, with the class name, the id only
     * when it is positive, width by height, and hidden for any visibility other than VISIBLE. It
     * recurses depth first through ViewGroup children in child order.
     */
    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + (view.getId() > 0 ? " #" + view.getId() : "")
                + " " + view.getWidth() + "x" + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
