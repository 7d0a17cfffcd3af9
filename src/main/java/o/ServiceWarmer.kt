/*
 * Zero-argument action whose invoke delegates to warm, which gets the warmer from ServiceFactory's
 * service provider and calls warmUp; initServiceWarmer hands its singleton to BackgroundTask.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import kotlin.jvm.internal.Lambda

/**
 * Warms up the services provided by [ServiceFactory].
 */
class ServiceWarmer private constructor() : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        warm()
    }

    fun warm() {
        ServiceFactory.getInstance().getServiceProvider().getWarmer().warmUp()
    }

    companion object {
        @JvmField
        val INSTANCE: ServiceWarmer = ServiceWarmer()
    }
}
