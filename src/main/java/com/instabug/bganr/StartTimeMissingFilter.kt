package com.instabug.bganr

import java.io.File

/**
 * Filters out pairs where the start time is missing.
 */
internal object StartTimeMissingFilter {
    /**
     * True when the pair carries no start time.
     */
    fun isStartTimeMissing(session: Pair<File, Long?>): Boolean =
        session.second == null
}
