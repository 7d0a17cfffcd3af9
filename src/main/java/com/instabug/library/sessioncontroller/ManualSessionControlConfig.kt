/*
 * Holds the persisted manual-session-control flag and reacts when remote config changes it, ending
 * or starting a session to match.
 */
package com.instabug.library.sessioncontroller

import com.instabug.library.InstabugInstance
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.v3Session.SessionStartEvent
import com.instabug.library.sessionV3.di.PreferenceProvider
import com.instabug.library.sessionV3.manager.SessionEventDispatcher
import org.json.JSONObject

object ManualSessionControlConfig : SessionControlConfig {
    /**
     * Stored under ibg_control_session_manually with false as default, so it survives restarts and
     * reads false until first set.
     */
    @set:JvmName("storeControlSessionManuallyEnabled")
    private var controlSessionManuallyEnabled by PreferenceProvider.preference(
        "ibg_control_session_manually", false
    )

    override fun isControlSessionManuallyEnabled(): Boolean {
        return controlSessionManuallyEnabled
    }

    fun setControlSessionManuallyEnabled(isEnabled: Boolean) {
        controlSessionManuallyEnabled = isEnabled
    }

    override fun applyRemoteConfig(json: JSONObject?) {
        val wasControlSessionManuallyEnabled: Boolean = isControlSessionManuallyEnabled()

        // A null json or a missing key both yield false, so an absent setting turns manual control
        // off.
        val isControlSessionManuallyEnabled =
            json?.optBoolean("control_session_manually", false) ?: false

        // The new value is stored before acting, so anything that reads the flag during the
        // session change below already sees it.
        setControlSessionManuallyEnabled(isControlSessionManuallyEnabled)

        // Only a change acts. Example: stored false, config true, session running, so the session
        // is ended. Stored true, config false, no session, so one is started and a
        // SessionStartEvent is emitted. Any other combination does nothing.
        if (isControlSessionManuallyEnabled != wasControlSessionManuallyEnabled
            && !wasControlSessionManuallyEnabled && InstabugCore.getRunningSession() != null
        ) {
            ManualSessionControl.endSession()
        } else if (isControlSessionManuallyEnabled != wasControlSessionManuallyEnabled
            && wasControlSessionManuallyEnabled && InstabugCore.getRunningSession() == null
        ) {
            InstabugInstance.getInstance().startSession()
            SessionEventDispatcher.emit(SessionStartEvent())
        }
    }
}
