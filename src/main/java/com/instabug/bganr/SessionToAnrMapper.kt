/*
 * Maps a session pair to an AnrReport by passing only its File to createAnrIncident; a null result
 * passes through.
 */
package com.instabug.bganr

import android.content.Context
import com.instabug.anr.model.AnrReport
import java.io.File

/**
 * Converts each session directory into an AnrReport.
 */
internal class SessionToAnrMapper(
    private val cache: SessionMigrator,
    private val context: Context
) {
    fun toAnrModel(session: Pair<File, Long?>): AnrReport? =
        cache.createAnrIncident(context, session.first)
}
