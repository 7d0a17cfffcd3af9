/*
 * Resolves the module through ServiceLocator on every call. It sends the id with a one-entry map
 * whose key is "value", passing null as the third argument.
 */
package o

import common.ServiceLocator

/**
 * Tracks one event by its id with a single value, through the app's event sink (in-house tracker).
 */
object EventTracker {
    @JvmStatic
    fun track(id: String, value: String) {
        ServiceLocator.Holder.getInstance().module.send(id, mapOf<String, Any>("value" to value), null)
    }
}
