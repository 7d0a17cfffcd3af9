/*
 * A deferred action that sets a Firebase custom key to value when invoked, then reports the same
 * value to impl's appFeature.
 */
package com.app.dream11.react

import kotlin.jvm.internal.Lambda

import shared.FirebaseCustomKeys

internal class FirebaseCustomKeyAction(private val key: String, private val value: String,
                              private val impl: D11ReactJSIModuleImpl): Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        FirebaseCustomKeys.setCustomKey(key, value)
        this.impl.appFeature.onFirebaseCustomKeySet(value)
    }
}
