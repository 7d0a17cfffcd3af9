/*
 * Writes each login-assist step to the debug log under the tag LoginAssistAnalytics. Each call
 * writes one line holding the event name, the auth model's order number and then the other values
 * in parameter order.
 */
package shared

import android.util.Log
import com.alralin.commons.AuthModel

/**
 * The net banking login assist's tracking events, logged with their order and bank. The kit's
 * analytics sender is not in the build.
 */
object LoginAssistAnalytics {
    private fun log(event: String, authModel: AuthModel, vararg fields: Any?) {
        // joinToString separates values with ", " and prints null as "null". For example,
        // logPasswordFocused with order 42 and bank "B1" logs "PasswordFocused order=42 B1".
        Log.d("LoginAssistAnalytics", "$event order=${authModel.orderNumber} ${fields.joinToString()}")
    }

    /**
     * found comes first, then url and bankCode, then the three missing-element flags, so positions
     * in the log line follow this parameter order.
     */
    fun logLoginElements(authModel: AuthModel, found: Boolean, url: String, bankCode: String, noLoginButton: Boolean,
                         noPasswordInput: Boolean, noCustomerIdInput: Boolean) =
        log("LoginElementsCheck", authModel, found, url, bankCode, noLoginButton, noPasswordInput, noCustomerIdInput)

    fun logCustomerIdFocused(authModel: AuthModel, bankCode: String, prefilled: Boolean) =
        log("CustomerIdFocused", authModel, bankCode, prefilled)

    fun logCustomerIdStep(authModel: AuthModel, bankCode: String, remember: Boolean, next: Boolean) =
        log("CustomerIdAssist", authModel, bankCode, remember, next)

    fun logPasswordFocused(authModel: AuthModel, bankCode: String) = log("PasswordFocused", authModel, bankCode)

    fun logPasswordStep(authModel: AuthModel, bankCode: String, visible: Boolean, login: Boolean) =
        log("PasswordAssist", authModel, bankCode, visible, login)

    fun logWebLoginClicked(authModel: AuthModel, bankCode: String, saveCustomerId: Boolean) =
        log("WebLoginClicked", authModel, bankCode, saveCustomerId)

    fun logLoginSuccess(authModel: AuthModel, bankCode: String, success: Boolean) =
        log("LoginSuccess", authModel, bankCode, success)
}
