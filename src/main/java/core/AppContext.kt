/*
 * Forwards to AppContextHolder each time context() is called and holds nothing itself.
 */
package core

import android.content.Context
import o.AppContextHolder

/**
 * The application's context under the name this package uses; it is [AppContextHolder]'s.
 */
object AppContext {
    fun context(): Context = AppContextHolder.getContext()
}
