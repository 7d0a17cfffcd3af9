package com.instabug.bganr

import java.io.File

/**
 * Captures the start time from each processed session pair.
 */
internal class StartTimeCapture {
    var startTime: Long = 0L

    fun setStartTime(session: Pair<File, Long?>) {
        // Throws if the pair has no start time, so missing ones must be filtered out first.
        startTime = requireNotNull(session.second)
    }
}
