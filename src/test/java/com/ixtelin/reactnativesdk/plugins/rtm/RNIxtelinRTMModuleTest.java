/*
 * Checks that an RNIxtelinRTMModule, once built, reacts to SDK events by taking down inline
 * messages that UIManager reports as showing. A "navigation_events" event clears every shown
 * message, a dismissed message stops showing, and after onHostDestroy navigation no longer affects
 * messages. UIManager and SDKController are process-wide instances, so each test removes what it
 * leaves behind.
 */
package com.ixtelin.reactnativesdk.plugins.rtm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RNIxtelinRTMModuleTest {
    /**
     * Sends the same event shape the module receives on real navigation: the "navigation_events"
     * category, the screen name and no extra data.
     */
    private static void navigate(String screen) {
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent("navigation_events", screen, null));
    }

    @Test
    public void shownInlineMessagesAreTakenDownOnNavigation() {
        // Building the module is the only step that connects it to SDK events; neither test calls
        // anything else to start it.
        RNIxtelinRTMModule module = new RNIxtelinRTMModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        UIManager.getInstance().sendEvent("inline_shown", "promo-1", "Promo");
        UIManager.getInstance().sendEvent("inline_shown", "promo-2", "Promo");
        assertTrue(UIManager.getInstance().isShowing("promo-1"));

        navigate("MatchCenter");

        assertFalse(UIManager.getInstance().isShowing("promo-1"));
        assertFalse(UIManager.getInstance().isShowing("promo-2"));
        // Detaches this module so that it does not react to navigation dispatched by the next
        // test.
        module.onHostDestroy();
    }

    @Test
    public void dismissedMessagesAreForgottenAndAfterDestroyNavigationIsIgnored() throws Exception {
        RNIxtelinRTMModule module = new RNIxtelinRTMModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        UIManager.getInstance().sendEvent("inline_shown", "tip-1", "Tip");
        UIManager.getInstance().sendEvent("inline_dismissed", "tip-1", "Tip");
        // An app event without additional_info and a redirect with no live React instance are dropped.
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent("app_events", "inline_shown", new JSONObject()));
        SDKController.getInstance().dispatchEvent(new BaseIxtelinEvent("clt_events", "apx_redirection",
                new JSONObject().put("additional_info", new JSONObject().put("url", "app://home"))));

        module.onHostDestroy();
        UIManager.getInstance().sendEvent("inline_shown", "tip-2", "Tip");
        navigate("Home");

        assertFalse(UIManager.getInstance().isShowing("tip-1"));
        assertTrue(UIManager.getInstance().isShowing("tip-2"));
        // UIManager is shared across tests, so tip-2 is removed here to keep it from showing in
        // later tests.
        UIManager.getInstance().removeMessage("", "tip-2");
    }
}
