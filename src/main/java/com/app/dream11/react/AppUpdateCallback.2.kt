/*
 * Routes a permission result for an app update. A grant starts the update on the first bridge with
 * the stored map. A denial or a block both report an update error through the second bridge
 * instead.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReadableMap
import o.PermissionResultListener

class AppUpdateCallback(
    private val map: ReadableMap,
    private val bridge: Dream11ReactBridge,
    private val errorBridge: Dream11ReactBridge
) : PermissionResultListener {
    override fun onGranted() {
        bridge.startAppUpdate(map)
    }

    override fun onDenied() {
        errorBridge.appUpdateError()
    }

    override fun onBlocked() {
        errorBridge.appUpdateError()
    }
}
