/*
 * Gets D11ReactNativeAttributionModuleImpl from the app's React host, as the MQTT test does, and
 * drives it as JS would. It reads what reached each tracker from the EventHub queues held by the
 * service factory. The first test covers stored UTM and referral values returned through promises,
 * and how performSetup and performLogoutOn gate named trackers. The second covers a null property.
 * Queues keep every event a test adds, so checks take the last event where earlier ones may exist.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class D11ReactNativeAttributionModuleImplTest {
    /**
     * JUnit creates a new test instance per test and Robolectric a new application, so each test
     * sees its own app here.
     */
    private final DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private D11ReactNativeAttributionModuleImpl hostsModule() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(app);
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        D11ReactNativeAttributionModuleImpl module = null;
        for (ReactPackage reactPackage : (List<ReactPackage>) getPackages.invoke(app.getReactNativeHost())) {
            if (reactPackage instanceof TurboReactPackage) {
                continue;
            }
            for (NativeModule candidate : reactPackage.createNativeModules(context)) {
                if (candidate instanceof D11ReactNativeAttributionModuleImpl) {
                    module = (D11ReactNativeAttributionModuleImpl) candidate;
                } else if (candidate instanceof LifecycleEventListener) {
                    ((LifecycleEventListener) candidate).onHostDestroy();
                }
            }
        }
        assertNotNull(module);
        return module;
    }

    /**
     * Returns the hub's queue for one tracker; the cast requires the event services to be an
     * EventHub.
     */
    private List<NewEvents> queued(EventTracker tracker) {
        return ((ServiceModule.EventHub) ServiceFactory.getInstance().getComponentProvider().getEventServices()).queued(tracker);
    }

    @Test
    public void jsReadsStoredUtmValuesAndReferralLinkAndTracksWhileSetUp() throws Exception {
        D11ReactNativeAttributionModuleImpl module = hostsModule();
        assertEquals("D11AttributionModule", module.getName());
        // commit writes synchronously, so the values are stored before the module reads them.
        ServiceFactory.getInstance().device.get().getPreferences().getValue().edit()
                .putString("utm_source", "mail").putString("utm_campaign", "ipl").putString("referral_code", "ANN7").commit();

        Object[] got = new Object[1];
        // The resolve callback stores the first argument it gets; utmRetarget resolves with the
        // stored campaign, not the source.
        module.utmRetarget(new PromiseImpl(args -> got[0] = args[0], null));
        assertEquals("ipl", got[0]);
        module.appsFlyereferralLink(new PromiseImpl(args -> got[0] = args[0], null));
        // The referral link resolves only after work on the main looper runs.
        ShadowLooper.idleMainLooper();
        // The link is built from the stored referral code, passed as the referralCode query
        // parameter.
        assertEquals("https://www.fantasy-referrals.example/referral?referralCode=ANN7", got[0]);

        JavaOnlyMap properties = JavaOnlyMap.of("score", 3);
        // Before setup, and after logout, named trackers get nothing.
        module.trackEvent("Joined", properties, JavaOnlyArray.of("firebase"));
        assertEquals(0, queued(EventTracker.FIREBASE).size());
        module.performSetup();
        module.trackEvent("Joined", properties, JavaOnlyArray.of("firebase", "nobody"));
        module.logScreenName("Lobby", JavaOnlyArray.of("clevertap"));
        module.performLogoutOn(JavaOnlyArray.of());
        module.trackEvent("Left", properties, JavaOnlyArray.of("firebase"));
        // Named trackers receive numbers as strings, and a JS 3 arrives as the double 3.0.
        assertEquals("3.0", queued(EventTracker.FIREBASE).get(0).getProperties().get("score")); // JS numbers are doubles
        assertEquals(1, queued(EventTracker.FIREBASE).size());
        assertEquals("Joined", queued(EventTracker.APPSFLYER).get(0).getEventName()); // unknown names go to AppsFlyer
        assertEquals("Lobby", queued(EventTracker.CLEVERTAP).get(0).getProperties().get("screen_name"));

        // With no tracker names the event goes to the in-house tracker, numbers kept as they are.
        module.trackEvent("Opened", properties, null);
        // The in-house queue may already hold events from setup, so the last one is taken.
        NewEvents opened = queued(EventTracker.IN_HOUSE).get(queued(EventTracker.IN_HOUSE).size() - 1);
        assertEquals("Opened", opened.getEventName());
        assertEquals(3.0, ((Number) opened.getProperties().get("score")).doubleValue(), 0);
    }

    @Test
    public void nullPropertyIsLeftOutOfANamedTrackersEvent() throws Exception {
        D11ReactNativeAttributionModuleImpl module = hostsModule();
        module.performSetup();
        // JavaOnlyMap.of takes alternating keys and values, so coupon maps to null.
        module.trackEvent("Shared", JavaOnlyMap.of("score", 3, "coupon", null), JavaOnlyArray.of("datadog"));
        module.performLogoutOn(JavaOnlyArray.of());
        NewEvents shared = queued(EventTracker.DATADOG).get(queued(EventTracker.DATADOG).size() - 1);
        assertEquals("Shared", shared.getEventName());
        assertEquals("3.0", shared.getProperties().get("score"));
        // The null entry is dropped from the event, not stored as null or as a string.
        assertFalse(shared.getProperties().containsKey("coupon"));
    }
}
