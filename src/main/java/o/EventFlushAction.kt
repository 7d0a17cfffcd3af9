/*
 * Zero-argument action whose invoke calls flush() on the event queue of the device info held by
 * AppLaunchHelper; trackConfigEvent schedules its singleton.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Flushes the device's queued events.
 */
class EventFlushAction private constructor() : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        flush()
    }

    fun flush() {
        AppLaunchHelper.deviceInfo.getEventSettings().getEventQueue().flush()
    }

    companion object {
        @JvmField
        val INSTANCE: EventFlushAction = EventFlushAction()
    }
}
