/*
 * Each test opens WebViewerActivity with a url and a title extra. It takes the object bound under
 * JS_INTERFACE_NAME from the shadow WebView and calls it as page script would. Event strings are
 * JSON with a type and an optional payload. For deep links the main looper is idled before any
 * started intent is read, because the result only appears after that looper runs.
 */
package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.WebViewJsInterface;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web viewer shows its page with WebViewJsInterface bound, and the page's events act on it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewerActivityTest {

    /**
     * setup takes the activity through create and resume, so the page load has already been
     * requested when this returns.
     */
    private WebViewerActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewerActivity.class)
                .putExtra("url", url).putExtra("title", "Help");
        return Robolectric.buildActivity(WebViewerActivity.class, intent).setup().get();
    }

    /**
     * The cast fails if some other object is bound under that name.
     */
    private WebViewJsInterface bridge(WebViewerActivity activity) {
        return (WebViewJsInterface) shadowOf(activity.getWebView())
                .getJavascriptInterface(WebViewerActivity.JS_INTERFACE_NAME);
    }

    @Test
    public void loadsTheUrlWithTheInterfaceBoundAndClosesOnThePagesEvent() {
        WebViewerActivity activity = open("https://example.org/help");
        assertEquals("https://example.org/help", shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertEquals("Help", activity.getTitle().toString());
        bridge(activity).fireEvent("{\"type\":\"closeWebView\"}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDeepLinkOpensTheScreenThatItNames() {
        WebViewerActivity activity = open("https://example.org");
        // A dream11-scheme link whose host names a flow state opens that state's activity, and its
        // query parameters become string extras on the FlowState.
        bridge(activity).fireEvent("{\"type\":\"openDeepLink\",\"payload\":\"dream11://RN_HOME?tab=home\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReactHomeActivity.class.getName(), started.getComponent().getClassName());
        FlowState state = (FlowState) started.getSerializableExtra(BaseActivity.FLOW_STATE);
        assertSame(FlowStates.RN_HOME, state.getFlowState());
        assertEquals("home", state.getString("tab"));
    }

    @Test
    public void aDeepLinkToAnotherPageLoadsItHereAndAnUnknownLinkLeavesTheApp() {
        WebViewerActivity activity = open("https://example.org");
        // The url parameter is percent-encoded and must be decoded before loading, as the url
        // checked below shows.
        bridge(activity).fireEvent("{\"type\":\"openDeepLink\",\"payload\":\"dream11://WEBVIEW?url=https%3A%2F%2Fexample.org%2Fnext\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/next", shadowOf(activity.getWebView()).getLastLoadedUrl());
        // A link outside the app's scheme is handed to the system as ACTION_VIEW, with the link as
        // the intent's data.
        bridge(activity).fireEvent("{\"type\":\"openDeepLink\",\"payload\":\"https://other.example/x/y\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://other.example/x/y", view.getDataString());
    }

    @Test
    public void malformedOrUnknownEventsChangeNothing() {
        WebViewerActivity activity = open("https://example.org");
        // Invalid JSON, an empty string and an unknown type must each be ignored without throwing,
        // since a throw here would fail the test.
        bridge(activity).fireEvent("{not json");
        bridge(activity).fireEvent("");
        bridge(activity).fireEvent("{\"type\":\"somethingElse\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharingALinkOpensTheShareChooser() {
        WebViewerActivity activity = open("https://example.org");
        bridge(activity).onShareClick("https://example.org/invite");
        // The chooser may be started from the application context or from the activity, so the
        // application's shadow is checked first and the activity's second.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (chooser == null) {
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and that intent carries the link
        // as EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/invite", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
