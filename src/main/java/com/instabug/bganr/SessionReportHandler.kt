package com.instabug.bganr

import android.content.Context
import java.io.File

/**
 * Passes each session to SessionMigrator.validateSession with the captured start time.
 */
internal class SessionReportHandler(
    private val cache: SessionMigrator,
    private val context: Context,
    private val startTime: () -> Long
) {
    /**
     * The start time supplier is called again for every session.
     */
    fun handleSession(session: Pair<File, Long?>) {
        cache.validateSession(context, session, startTime())
    }
}
