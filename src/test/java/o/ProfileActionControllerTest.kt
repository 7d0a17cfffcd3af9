/*
 * Drives the profile action controller with a recording navigator and a feature that only records
 * tracked events. The profile's guid and connection status choose between opening a direct chat,
 * showing a warning and opening a message request form. Each path tracks exactly one event.
 */
package o

import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.AppFeature

@RunWith(RobolectricTestRunner::class)
class ProfileActionControllerTest {
    /**
     * JUnit makes a fresh instance per test, so these lists and the controller start empty in each
     * case.
     */
    private val events = mutableListOf<NewEvents>()
    private val opened = mutableListOf<FlowState>()
    private val warnings = mutableListOf<String>()
    /**
     * Both open calls add to the same list, and the tests tell the two flows apart by casting the
     * single entry.
     */
    private val navigator = object : ProfileActionController.ProfileNavigator {
        override fun showWarning(warningMessage: String) { warnings += warningMessage }
        override fun openDMChat(flowState: FlowState) { opened += flowState }
        override fun openMessageRequestForm(flowState: FlowState) { opened += flowState }
    }
    /**
     * Delegation to AppFeatureImpl supplies every other member, and only trackEvent is replaced,
     * so that it records the event.
     */
    private val controller = ProfileActionController(
            ProfileFeature(object : AppFeature by AppFeatureImpl() { override fun trackEvent(event: NewEvents) { events += event } }),
            ResourceProvider(RuntimeEnvironment.getApplication()))

    @Before
    fun runBackgroundTasksInPlace() {
        // Work scheduled on the io scheduler then runs on the calling thread, so performAction has
        // finished by the time the assertions run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Clears the scheduler hook so it does not carry over into other test classes.
        RxJavaPlugins.reset()
    }

    @Test
    fun aProfileWithAGuidOpensTheDirectChatFromTheReactionSheet() {
        controller.currentIcon = ProfileActionInfo(userGuid = "guid-7", userId = 7, teamId = "42",
                source = "reaction_bottom_sheet", navigator = navigator)

        controller.performAction()

        val state = opened.single() as OneToOneChatFlowState
        assertEquals("guid-7", state.chatUrl)
        assertEquals("reaction_bottom_sheet", state.screenOpenedFrom)
        assertEquals(true, state.getExtra(BaseChatFlowState.argIsFromProfile))
        assertEquals(1, events.size)
    }

    @Test
    fun aUserYouBlockedGetsTheWarningInsteadOfAChat() {
        // No guid is given, and the block status sends this profile to the warning, so neither a
        // chat nor a form opens.
        controller.currentIcon = ProfileActionInfo(userId = 7, connectionStatus = SocialHelper.ConnectionStatus.BLOCK,
                navigator = navigator)

        controller.performAction()

        assertTrue(opened.isEmpty())
        // The warning is resolved from the app's string resources rather than written as literal
        // text.
        assertEquals(listOf(RuntimeEnvironment.getApplication().getString(R.string.blocked_by_you_warning_message)), warnings)
        assertEquals("blocked_other_user", events.single().properties["errorMessage"])
    }

    @Test
    fun withoutAGuidTheMessageRequestFormOpensAndTheEventCarriesTheProfile() {
        controller.currentIcon = ProfileActionInfo(userId = 7, teamId = " 42 ", name = "Asha", source = "search",
                connectionStatus = SocialHelper.ConnectionStatus.FOLLOW, navigator = navigator)

        controller.performAction()

        val state = opened.single() as MessageRequestFormFlowstate
        // The form gets the numeric user id, and its opened-from key is "profile" even though the
        // source was "search".
        assertEquals(7, state.getExtra(MessageRequestFormFlowstate.argUserId))
        assertEquals("profile", state.getString(BaseChatFlowState.argScreenOpenedFromKey))
        val event = events.single().properties
        // The padded " 42 " is tracked as the Int 42, while the user id is tracked as the Long 7.
        assertEquals(42, event["teamId"])
        assertEquals(7L, event["userId"])
        // A FOLLOW connection shows up as "FOLLOW BACK" in the event.
        assertEquals("FOLLOW BACK", event["messageStatus"])
        assertEquals("Asha", event["title"])
    }
}
