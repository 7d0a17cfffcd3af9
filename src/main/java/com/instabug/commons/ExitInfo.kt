/*
 * Wraps one process exit, with its trace supplied as a lambda so the stream opens only when asked
 * for. It adds three checks: for the ANR reason, for foreground importance, and for whether the
 * trace contains a baseline's text.
 */
package com.instabug.commons

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import java.io.InputStream

/**
 * One recorded end of the app's process: when, why, at which importance, and its trace if any.
 */
class ExitInfo(
    private val timestamp: Long,
    val reason: Int,
    val importance: Int,
    val traceStream: () -> InputStream?,
) {
    /**
     * The timestamp is private in the constructor and is read through this function.
     */
    fun getTimestamp(): Long = timestamp

    /**
     * The trace lambda is left out of the text.
     */
    override fun toString() = "ExitInfo(timestamp=$timestamp, reason=$reason, importance=$importance)"
}

fun ExitInfo.isAnr(): Boolean = reason == ApplicationExitInfo.REASON_ANR

fun ExitInfo.isForeground(): Boolean =
    importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

/**
 * True when this exit's trace holds the baseline's text, that is, it was written in the session
 * that the baseline belongs to. An exit without a trace relates to nothing.
 */
fun ExitInfo.isRelatedTo(baseline: () -> InputStream): Boolean {
    // The trace is read whole into a string, decoded as UTF-8 by Kotlin's bufferedReader default,
    // and closed by use. A null stream returns false before the baseline is opened.
    val trace = traceStream()?.use { it.bufferedReader().readText() } ?: return false
    // The baseline lambda is called only once a trace has been found, and its stream is also
    // closed by use.
    val marker = baseline().use { it.bufferedReader().readText() }
    // A plain substring test: the baseline's text may appear anywhere in the trace.
    return trace.contains(marker)
}
