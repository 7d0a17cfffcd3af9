/*
 * A React Native view manager shown to JavaScript as NativeFragmentView; for each use React calls
 * createViewInstance, which returns a new NativeFrameLayout on the themed context.
 */
package com.app.dream11.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager

/**
 * Lets JavaScript place a native screen: each view it creates is an empty NativeFrameLayout that
 * the native side fills. Subclasses name their own view and build its container.
 */
open class NativeFragmentViewGroupManager(context: ReactApplicationContext) : ViewGroupManager<NativeFrameLayout>() {
    /**
     * JavaScript's requireNativeComponent must use this exact string; a subclass overrides it to
     * register under another name.
     */
    override fun getName(): String {
        return "NativeFragmentView"
    }

    override fun createViewInstance(themedReactContext: ThemedReactContext): NativeFrameLayout {
        return NativeFrameLayout(themedReactContext)
    }
}
