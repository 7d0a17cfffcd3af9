package core

import android.util.Log
import com.alralin.commons.asAuthModel

/**
 * The UPI screens' tracking events, logged with their order. The kit's analytics sender
 * (o.AlraLinAnalytics) is not in the build.
 */
object UpiAnalytics {
    @JvmStatic
    fun sendUpiFetchBlacklistAppsInitStatus(base64Request: String, flow: String, status: String, success: String) {
        val authModel = base64Request.asAuthModel()
        Log.d("UpiAnalytics", "upi_status order=${authModel.orderNumber} flow=$flow status=$status success=$success")
    }
}
