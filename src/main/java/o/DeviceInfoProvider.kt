/*
 * Function object that builds a SystemDeviceInfo from the application context on each invoke;
 * AppLaunchHelper wraps its singleton in lazy, so one instance is created and shared.
 */
package o

import com.app.dream11.dream11.DreamApplication
import kotlin.jvm.internal.Lambda

/**
 * Creates [DeviceInfo] from the application context.
 */
class DeviceInfoProvider private constructor() : Lambda<DeviceInfo>(0), () -> DeviceInfo {
    override fun invoke(): DeviceInfo = SystemDeviceInfo(DreamApplication.getInstance().applicationContext)

    companion object {
        @JvmField
        val INSTANCE: DeviceInfoProvider = DeviceInfoProvider()
    }
}
