/*
 * Hands out one shared scope; Java callers reach it through the JvmStatic get, without the
 * object's INSTANCE.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scope; its work runs on the main thread and one failure cancels no other.
 */
object AppScope {
    /**
     * On Dispatchers.Main, so work launched here must not block.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun get(): CoroutineScope = scope
}
