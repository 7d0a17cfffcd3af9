/*
 * Turns the system's exit records into ExitInfo values from a given time on, oldest first, each
 * with a trace stream that opens lazily.
 */
package com.instabug.commons

import android.app.ActivityManager
import android.content.Context
import com.instabug.commons.utils.SdkStateUtils

/**
 * Reads the exits from the system's record of this package's past processes (Android 11 and up).
 */
class DefaultCommonsProvider : CommonsProvider {
    override fun extract(ctx: Context, sinceTimeMs: Long): ExitInfoExtraction {
        // Older systems lack the exit-record call, so they get an empty extraction.
        if (!SdkStateUtils.isAndroidRAndAbove()) return ExitInfoExtraction(emptyList())
        val manager = ctx.getSystemService(ActivityManager::class.java)
        // A pid of 0 and a count of 0 ask for every recorded exit of the package. A record is kept
        // when its timestamp is at or after sinceTimeMs, so a sinceTimeMs of 1000 keeps 1000 and
        // drops 999; the lambda opens the record's trace only when called.
        val infos = manager.getHistoricalProcessExitReasons(ctx.packageName, 0, 0)
            .filter { it.timestamp >= sinceTimeMs }
            .sortedBy { it.timestamp }
            .map { info -> ExitInfo(info.timestamp, info.reason, info.importance) { info.traceInputStream } }
        return ExitInfoExtraction(infos)
    }
}
