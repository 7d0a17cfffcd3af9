/*
 * Answers both questions from shared singletons: the activity counter's started count and whether
 * the session state manager currently holds a session.
 */
package com.instabug.library.sessionV3.providers

import com.instabug.library.sessionV3.manager.SessionStateManager
import com.instabug.library.tracking.ActivityCounter

/**
 * Foreground while an activity is started; a session runs while the state manager holds one.
 */
object CoreSessionDataProvider : SessionDataProvider {

    /**
     * The first getInstance call registers the counter at zero, so the app reads as background
     * until an activity starts after that.
     */
    override fun isAppInForeground(): Boolean = ActivityCounter.getInstance().count > 0

    override fun isSessionRunning(): Boolean = SessionStateManager.instance.session != null
}
