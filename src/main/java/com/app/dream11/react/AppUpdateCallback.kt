/*
 * Handles the outcome of a permission request made before an app update. A denied or blocked
 * permission reports an update error through module, and a granted one starts the update with map
 * through impl.
 */
package com.app.dream11.react

import java.io.Serializable
import java.util.HashMap

import shared.Callback

class AppUpdateCallback(
    private val map: HashMap<String, Serializable>,
    private val impl: D11ReactJSIModuleImpl,
    private val module: D11ReactJSIModuleImpl
): Callback {
    override fun onPermissionDenied() {
        module.appUpdateError()
    }
    override fun onPermissionBlocked() {
        module.appUpdateError()
    }
    override fun onPermissionGranted() {
        impl.startAppUpdate(map)
    }
}
