/*
 * Checks that WebViewActivity, started through createIntent with a title and a URL, sets the
 * activity title and loads the URL in its AlraLinWebView. Back first steps through the page
 * history, and it finishes the screen only when there is no history left.
 */
package com.alralin.webview

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun showsTheGivenPageUnderItsTitleAndBackStepsThroughItsHistory() {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Terms", "https://example.com/tnc")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.findViewById<AlraLinWebView>(com.alralin.commons.R.id.webView)!!)
        assertEquals("Terms", activity.title)
        assertEquals("https://example.com/tnc", webView.lastLoadedUrl)

        // The shadow's canGoBack flag decides which branch back takes. With history, one press
        // must call goBack once and keep the screen open.
        webView.setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, webView.goBackInvocations)
        assertFalse(activity.isFinishing)

        webView.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
