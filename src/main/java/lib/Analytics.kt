package lib

import android.util.Log
import com.alralin.commons.AuthModel

/**
 * The wallet onboarding screens' tracking events, logged with their order. The kit's analytics
 * sender (o.AlraLinAnalytics) is not in the build.
 */
object Analytics {
    fun trackScreenView(authModel: AuthModel, isJit: Boolean, source: String?, linked: Boolean,
                        screenName: String, extra: String?) {
        Log.d("Analytics", "screen_view order=${authModel.orderNumber} screen=$screenName jit=$isJit " +
            "source=$source linked=$linked extra=$extra")
    }

    fun trackClick(authModel: AuthModel, isJit: Boolean, label: String, source: String?,
                   linked: Boolean, extra: String?) {
        Log.d("Analytics", "click order=${authModel.orderNumber} label=$label jit=$isJit " +
            "source=$source linked=$linked extra=$extra")
    }
}
