/*
 * Finds the pager animation view manager that the app's React Native host registers, skipping
 * TurboReactPackage instances. It then drives one of the manager's views the way the JS side
 * would, through setAnimationEnabled. Turning the animation on selects the first of four page
 * dots, shows 1/4 and queues a login_selection event for the in-house tracker naming the page.
 * Reaching another page queues that page's name, and turning the animation off stops it.
 * awaitTrackedPage polls the event hub because the event is queued off the main thread. A second
 * test checks that two views from one manager each start when turned on.
 */
package com.app.dream11.ui.pagerAnimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Method;
import java.util.List;

import common.PagerAnimationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Dream11PagerAnimationManagerTest {
    private final DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
    private final ReactApplicationContext context = new ReactApplicationContext(app);

    @SuppressWarnings("unchecked")
    private Dream11PagerAnimationManager managerFromHost() throws Exception {
        ReactNativeHost host = app.getReactNativeHost();
        // getPackages is protected on ReactNativeHost, so it is reached through reflection to see
        // the package list the app's host returns.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(host)) {
            if (reactPackage instanceof TurboReactPackage) {
                continue; // React Native's own package
            }
            // The first manager of the right type wins. The method returns null when no package
            // registers one, which the assertNotNull in the test catches.
            for (ViewManager candidate : reactPackage.createViewManagers(context)) {
                if (candidate instanceof Dream11PagerAnimationManager) {
                    return (Dream11PagerAnimationManager) candidate;
                }
            }
        }
        return null;
    }

    /** The page named by the last login-selection event queued for the in-house tracker. */
    private Object awaitTrackedPage(String expected) throws InterruptedException {
        ServiceModule.EventHub hub = (ServiceModule.EventHub) ServiceFactory.getInstance().eventServices.get();
        Object page = null;
        // Polls up to 100 times at 20 ms, about two seconds in all, and stops early once the
        // expected page is seen. Otherwise it returns the last page found, or null, so the assert
        // can report it.
        for (int i = 0; i < 100 && !expected.equals(page); i++) { // tracked off the main thread
            Thread.sleep(20);
            // Every queued login_selection event is scanned, so within one poll the last one
            // queued wins.
            for (NewEvents event : hub.queued(EventTracker.IN_HOUSE)) {
                if ("login_selection".equals(event.getEventName())) {
                    page = event.getProperties().get("action");
                }
            }
        }
        return page;
    }

    @Test
    public void theHostsPagerAnimationShowsItsPagesWhenJsTurnsItOnAndTracksEachPage() throws Exception {
        Dream11PagerAnimationManager manager = managerFromHost();
        assertNotNull(manager);
        assertEquals("Dream11PagerAnimation", manager.getName());

        Dream11PagerAnimationView view = manager.createViewInstance(new ThemedReactContext(context, app));
        PagerAnimationBinding binding = view.getBinding();
        assertEquals(4, binding.loginPageSelector.getChildCount());
        // The page counter stays empty until the animation is turned on.
        assertEquals("", binding.pageCount.getText().toString());

        manager.setAnimationEnabled(view, true);
        assertTrue(binding.loginPageSelector.getChildAt(0).isSelected());
        // The counter shows the page number counted from 1 over the page count, so page index 0 of
        // 4 reads 1/4.
        assertEquals("1/4", binding.pageCount.getText().toString());
        assertEquals("welcomeScreen", awaitTrackedPage("welcomeScreen"));

        // The animation reaching a page (here the third) is tracked under that page's name.
        view.onPageSelected(2);
        // Page index 2 is tracked as createTeams. Waiting for that exact name lets the poll pass
        // over the earlier welcomeScreen event still in the queue.
        assertEquals("createTeams", awaitTrackedPage("createTeams"));

        manager.setAnimationEnabled(view, false);
        assertFalse(binding.animationView.isAnimating());
    }

    @Test
    public void twoViewsOfOneManagerEachStartWhenTurnedOn() {
        // Built directly, without the host, so the two views share only this manager.
        Dream11PagerAnimationManager manager = new Dream11PagerAnimationManager(context);
        ThemedReactContext themed = new ThemedReactContext(context, app);
        Dream11PagerAnimationView first = manager.createViewInstance(themed);
        Dream11PagerAnimationView second = manager.createViewInstance(themed);

        manager.setAnimationEnabled(first, true);
        manager.setAnimationEnabled(second, true);

        // The second view also reaching 1/4 shows that turning on the first view did not stop the
        // second from starting.
        assertEquals("1/4", second.getBinding().pageCount.getText().toString());
    }
}
