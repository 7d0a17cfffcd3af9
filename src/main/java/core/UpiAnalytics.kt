/*
 * Stateless; each call sends one upi_status event.
 */
package core

import com.alralin.commons.asAuthModel
import o.AlraLinAnalytics

/** The UPI screens' tracking events, sent through the kit's analytics (o.AlraLinAnalytics) with the order's base fields. */
object UpiAnalytics {
    @JvmStatic
    fun sendUpiFetchBlacklistAppsInitStatus(base64Request: String, flow: String, status: String, success: String) {
        val authModel = base64Request.asAuthModel()
        // The base fields come first, and the three extra entries are added with Map plus, so an
        // entry whose key already exists replaces the base value.
        AlraLinAnalytics.Companion.trackEvent("upi_status", AlraLinAnalytics.Companion.createEventParams(authModel.merchantKey,
            authModel.accountKey, authModel.customer.id, authModel.orderNumber, authModel.amount) +
            mapOf("flow" to flow, "status" to status, "success" to success))
    }
}
