/*
 * Maps a permission result onto plain lambdas. A grant passes the stored map to the callback,
 * while a denial or a block both run the same holder lambda with no arguments.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReadableMap
import o.PermissionResultListener

class Dream11ReactBridgeCallback(
    private val callback: (ReadableMap) -> Unit,
    private val map: ReadableMap,
    private val holder: () -> Unit
) : PermissionResultListener {
    override fun onGranted() {
        callback.invoke(map)
    }

    override fun onDenied() {
        holder.invoke()
    }

    override fun onBlocked() {
        holder.invoke()
    }
}
