/*
 * Forwards to BgAnrCacheDirectory's companion to reach a session folder's trace files. The create
 * call always returns a file, while the two lookups can return null.
 */
package com.instabug.bganr

import java.io.File

/**
 * The trace files of a session's bg_anr folder, as BgAnrFiles finds them.
 */
internal object TraceFiles {
    fun createBaselineFile(sessionDir: File): File = BgAnrCacheDirectory.Companion.getOrCreateTraceBlFile(sessionDir)

    fun getBaselineFile(sessionDir: File): File? = BgAnrCacheDirectory.Companion.findTraceBlFile(sessionDir)

    fun getValidatedTraceFile(sessionDir: File): File? = BgAnrCacheDirectory.Companion.findTraceVldFile(sessionDir)
}
