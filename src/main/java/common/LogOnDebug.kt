/*
 * Inline, so block may return from the caller's function. Only Exception is caught, so Errors
 * still propagate.
 */
@file:JvmName("LogOnDebug")

package common

/**
 * Runs [block]; an exception from it is printed in debug builds and never reaches the caller.
 */
inline fun logOnDebug(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        if (BuildConfig.DEBUG) e.printStackTrace()
    }
}
