/*
 * Supplies a zero-argument function object that returns the application's Storage on each invoke,
 * used as a lazy initializer.
 */
package o

import com.app.dream11.dream11.DreamApplication
import kotlin.jvm.internal.Lambda

/**
 * Supplies the application's [Storage].
 */
class ApiFactory private constructor() : Lambda<Storage>(0), () -> Storage {
    override fun invoke(): Storage = DreamApplication.getInstance().getStorage()

    companion object {
        @JvmField
        val INSTANCE: ApiFactory = ApiFactory()
    }
}
