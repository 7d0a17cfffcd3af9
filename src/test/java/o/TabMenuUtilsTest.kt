/*
 * Robolectric tests for three separate helpers. One adds a counted custom tab to a TabLayout, one
 * sends a tracked value to the in-house event queue, and one reads FlowState extras and GraphQL
 * error fields. The tracker test reads the queued event back from the event hub held by the shared
 * service factory.
 */
package o

import android.app.Activity
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.di.services.ServiceModule
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.infra.graphql.models.GraphQLError
import com.google.android.material.R as MaterialR
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabMenuUtilsTest {

    @Test
    fun countTabIsAddedWithItsTextTagAndView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // TabLayout needs a MaterialComponents theme, so the plain activity context is wrapped in
        // one.
        val tabs = TabLayout(ContextThemeWrapper(activity, MaterialR.style.Theme_MaterialComponents_Light))
        // formatCount turns 120 into 99+, and the tab's text view shows that string as it is.
        val view = tabs.createCountTab(0, "inbox", 120.formatCount(), 0xFF00FF00.toInt())
        assertEquals("99+", view.findViewById<TextView>(R.id.text).text.toString())
        assertEquals("inbox", tabs.getTabAt(0)!!.tag)
        assertSame(view, tabs.getTabAt(0)!!.customView)
        assertEquals(1, tabs.tabCount)
        // Checks only that some colour filter was applied to the image view, not its value.
        assert(view.findViewById<ImageView>(R.id.image).colorFilter != null)
    }

    @Test
    fun trackedValueReachesTheInHouseTracker() {
        trackEvent("tab_load_ms", 5L)
        // The cast holds only while the component provider's event services are ServiceModule's
        // EventHub.
        val hub = ServiceFactory.getInstance().getComponentProvider().getEventServices() as ServiceModule.EventHub
        val event = hub.queued(EventTracker.IN_HOUSE).single { it.eventName == "tab_load_ms" }
        // The Long 5 is stored under the value key as its string form.
        assertEquals("5", event.properties["value"])
    }

    @Test
    fun extrasAndErrorsAreRead() {
        val state = FlowState(FlowStates.WEBVIEW)
        state.putExtra("count", "12")
        // The extra is stored as the string 12 and read back as an int. A missing key gives the
        // default, 3.
        assertEquals(12, state.getIntExtra("count", 3))
        assertEquals(3, state.getIntExtra("missing", 3))
        // In order, the GraphQLError arguments map to the endpoint, the HTTP code, the code, the
        // message and msgText on the error model.
        val error = GraphQLError("JoinContest", 409, "E42", "Retry", "Full").toErrorModel().error
        assertEquals("E42", error.code)
        assertEquals("Retry", error.message)
        assertEquals("Full", error.msgText)
        assertEquals(409, error.httpCode)
        assertEquals("JoinContest", error.apiEndPoint)
        assertEquals(FlowStates.GROUP_SHARE, FlowStates.GROUP_SHARE.createFlowState().flowState)
    }
}
