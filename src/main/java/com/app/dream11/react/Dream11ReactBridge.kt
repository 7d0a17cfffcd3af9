package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import o.ModuleName
import shared.AppFeature

/** The app's bridge module: JavaScript's way to the app's features. */
@ModuleName(name = Dream11ReactBridge.NAME)
class Dream11ReactBridge(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    val appFeature: AppFeature by lazy(AppFeatureProvider)

    companion object {
        const val NAME = "Dream11ReactBridge"
    }

    override fun getName(): String = NAME
}
