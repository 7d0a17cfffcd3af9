/*
 * Bridges to shared.AuthModelProvider: getAuthModel forwards to provideAuthModel, so implementers
 * supply that and the two dialog calls.
 */
package core

import com.alralin.commons.AuthModel
import shared.AuthModelProvider

/** A payment screen that shows a processing dialog while its request runs and owns the order. */
interface PaymentSessionHost : AuthModelProvider {
    fun showPaymentProcessing()
    fun hidePaymentProcessing()
    fun provideAuthModel(): AuthModel

    override fun getAuthModel(): AuthModel = provideAuthModel()
}
