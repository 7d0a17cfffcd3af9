/*
 * Function object that constructs a fresh AppController per invoke; AppLaunchHelper wraps its
 * singleton in lazy so one controller is shared.
 */
package o

import common.AppController
import kotlin.jvm.internal.Lambda

/**
 * Creates the [AppController] instance.
 */
class ConfigFactory private constructor() : Lambda<AppController>(0), () -> AppController {
    override fun invoke(): AppController = AppController()

    companion object {
        @JvmField
        val INSTANCE: ConfigFactory = ConfigFactory()
    }
}
