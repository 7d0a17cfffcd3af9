/*
 * Extractors return the process exits recorded since a time in milliseconds, wrapped in an
 * ExitInfoExtraction whose getExitInfos hands back that same list.
 */
package com.instabug.commons

import android.content.Context

/**
 * Reads the process exits recorded since a given time.
 */
interface ExitInfoExtractor {
    fun extract(ctx: Context, sinceTimeMs: Long): ExitInfoExtraction
}

/**
 * The exits found by one extraction, oldest first.
 */
class ExitInfoExtraction(private val exitInfos: List<ExitInfo>) {
    fun getExitInfos(): List<ExitInfo> = exitInfos
}
