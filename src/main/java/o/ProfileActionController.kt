/*
 * Decides what a profile action does for the item held in currentIcon: open a direct chat, show a
 * block warning, or open a message request form, each through that item's navigator. currentIcon
 * must be set before performAction is called, and every step reads it again rather than using a
 * captured copy. Analytics for each outcome are sent through logEvent in the background.
 */
package o

import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper

class ProfileActionController(val profileFeature: ProfileFeature, private val resourceProvider: ResourceProvider) {

    var currentIcon: ProfileActionInfo? = null

    fun performAction() {
        // Becomes "reaction_bottom_sheet" only when the source is exactly that string; any other
        // source keeps "profile".
        var screen = "profile"
        val userGuid = currentIcon?.userGuid
        if (userGuid != null) {
            logEvent("")
            val source = currentIcon?.source
            // Without a source or a navigator, fall back to the connection status handling below
            if (source != null) {
                val dmScreen = if (source == "reaction_bottom_sheet") "reaction_bottom_sheet" else "profile"
                // openDMChat returns Unit, so the chain is null only when the navigator is null.
                // The method therefore returns whenever a navigator exists and falls through to
                // the status handling otherwise.
                if (currentIcon?.navigator?.openDMChat(OneToOneChatFlowState(userGuid, true, dmScreen)) != null) {
                    return
                }
            }
        }
        when (currentIcon?.connectionStatus) {
            SocialHelper.ConnectionStatus.BLOCK -> {
                logEvent("blocked_other_user")
                currentIcon?.navigator?.showWarning(resourceProvider.getString(R.string.blocked_by_you_warning_message))
            }
            SocialHelper.ConnectionStatus.BLOCKED_BY -> {
                logEvent("got_blocked")
                currentIcon?.navigator?.showWarning(resourceProvider.getString(R.string.means_you_blocked_warning_message))
            }
            else -> {
                logEvent("")
                if (currentIcon?.source == "reaction_bottom_sheet") {
                    screen = "reaction_bottom_sheet"
                }
                // With no userId, no form is opened.
                currentIcon?.userId?.let { userId ->
                    currentIcon?.navigator?.openMessageRequestForm(MessageRequestFormFlowstate(userId, screen, screen))
                }
            }
        }
    }

    init {
        ProfileActionHelper()
    }

    interface ProfileNavigator {
        fun showWarning(warningMessage: String)
        fun openDMChat(flowState: FlowState)
        fun openMessageRequestForm(flowState: FlowState)
    }

    private fun logEvent(errorMessage: String) {
        // currentIcon is read inside the block, so the logged fields reflect its value when the
        // block runs. Missing numbers are sent as -1, and missing strings as "".
        runInBackground {
            profileFeature.track(
                    currentIcon?.source ?: "",
                    errorMessage,
                    currentIcon?.userId?.toLong() ?: -1L,
                    section = "",
                    teamId = currentIcon?.teamId?.parseNumber()?.toInt() ?: -1,
                    messageStatus = currentIcon?.connectionStatus?.text ?: "",
                    entityName = currentIcon?.description ?: "",
                    title = currentIcon?.name ?: ""
            )
        }
    }

}
