package com.instabug.commons.caching

import com.instabug.library.SpansCacheDirectory
import com.instabug.library.model.State
import java.io.File

/**
 * The folder of repro steps kept for the session a state snapshot was taken in: the directory's
 * own folder when it keeps one on disk, else none.
 */
fun SpansCacheDirectory.getOldSpanDir(state: State): File? =
    (this as? FileCacheDirectory)?.fileDirectory?.takeIf { it.exists() }
