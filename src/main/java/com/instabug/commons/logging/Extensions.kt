/*
 * Logging helpers that tag every crash-side message with one shared tag, plus Result extensions
 * that log a failed block's exception, and report it to the kit when asked, while passing the
 * outcome on.
 */
package com.instabug.commons.logging

import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage

private const val TAG = "IBG-CR"

fun logVerbose(message: String) = InstabugSDKLogger.v(TAG, message)

fun logWarning(message: String) = InstabugSDKLogger.w(TAG, message)

fun logError(message: String, throwable: Throwable? = null) =
    if (throwable == null) InstabugSDKLogger.e(TAG, message) else InstabugSDKLogger.e(TAG, message, throwable)

/**
 * Logs a failure and, when asked to, reports it to the kit's diagnostics; the result is handed on
 * unchanged.
 */
fun <T> Result<T>.runOrReportError(message: String, reportToIBG: Boolean = true): Result<T> = also {
    // A successful result skips all of this; a failed one is always logged and is reported only
    // when reportToIBG is true.
    exceptionOrNull()?.let { error ->
        val fullMessage = message.constructErrorMessage(error)
        if (reportToIBG) InstabugCore.reportError(error, fullMessage)
        logError(fullMessage, error)
    }
}

/**
 * The value, or the default when the block failed; the failure is logged and reported as in
 * runOrReportError.
 */
fun <T> Result<T>.getOrReportError(default: T, message: String, reportToIBG: Boolean = true): T =
    runOrReportError(message, reportToIBG).getOrDefault(default)
