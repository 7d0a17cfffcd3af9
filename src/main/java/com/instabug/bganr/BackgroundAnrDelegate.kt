/*
 * Declares a mutable enabled flag and eight steps with no results. Only onContextReady takes an
 * argument, the Android Context.
 */
package com.instabug.bganr

import android.content.Context

/**
 * The steps of the background ANR feature that its queued actions run, in the order they choose.
 */
interface BackgroundAnrDelegate {
    var isEnabled: Boolean
    fun onFeatureStateChange()
    fun reloadState()
    fun onDisabled()
    fun reset()
    fun start()
    fun setUp()
    fun activate()
    fun onContextReady(context: Context)
}
