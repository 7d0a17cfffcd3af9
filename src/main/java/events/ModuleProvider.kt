/*
 * getConfig returns Any, so callers cast it; context() may return null.
 */
package events

import android.content.Context

/** What the events module is started with: its config and the application context. */
interface ModuleProvider {
    fun getConfig(): Any

    fun context(): Context?
}
