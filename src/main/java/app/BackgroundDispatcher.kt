/*
 * Always returns Dispatchers.IO, whose shared pool is sized for blocking calls; Java calls get
 * statically.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher for blocking background work such as closing network responses.
 */
object BackgroundDispatcher {
    @JvmStatic
    fun get(): CoroutineDispatcher = Dispatchers.IO
}
