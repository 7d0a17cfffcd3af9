/*
 * Writes a verbose log line naming the session directory; the Long start time is not used.
 */
package com.instabug.bganr

import com.instabug.commons.logging.logVerbose
import java.io.File

/**
 * Logs processing of each session.
 */
internal object SessionLogger {
    fun logSession(session: Pair<File, Long?>) {
        logVerbose("BG ANRs-> Processing session ${session.first.name}")
    }
}
