package o

import com.app.dream11.social.SocialHelper

/** The profile that ProfileActionController's message icon acts on, and where the action leads. */
data class ProfileActionInfo(
        val userGuid: String? = null,
        val userId: Int? = null,
        val teamId: String? = null,
        val name: String? = null,
        val description: String? = null,
        val source: String? = null,
        val connectionStatus: SocialHelper.ConnectionStatus? = null,
        val navigator: ProfileActionController.ProfileNavigator? = null
)
