/*
 * Implementers get each step of the SDK's life as its own call: init and start with a context, and
 * core events through handleSdkCoreEvent.
 */
package com.instabug.commons

import android.content.Context
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/**
 * A feature plugin of the crash side, told of each step of the SDK's life.
 */
interface SdkLifecycleListener {
    fun init(context: Context)
    fun start(context: Context)
    fun wake()
    fun sleep()
    fun refreshState()
    fun handleSdkCoreEvent(sdkCoreEvent: IBGSdkCoreEvent)
}
