/*
 * Turns a permission result into a string for JavaScript. The promise resolves with granted,
 * denied or blocked, and this class never rejects it.
 */
package com.app.dream11.react

import com.facebook.react.bridge.Promise
import o.PermissionResultListener

class PermissionResultCallback internal constructor(private val promise: Promise) : PermissionResultListener {
    override fun onGranted() {
        promise.resolve("granted")
    }

    override fun onDenied() {
        promise.resolve("denied")
    }

    override fun onBlocked() {
        promise.resolve("blocked")
    }
}
