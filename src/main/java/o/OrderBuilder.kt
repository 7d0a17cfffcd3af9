/*
 * Builds a netbanking order from a base64 request string: it converts the string to an auth model,
 * maps its customer and callback URLs into GraphQL inputs, and makes one service call per build,
 * returning that call's ApiResult.
 */
package o

import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input

object OrderBuilder {

    /**
     * Resolved on first use, then shared by every later build call.
     */
    private val netbankingServiceLazy = lazy {
        ServiceProvider.netbankingService()
    }

    @JvmStatic
    private fun netbankingService(): NetbankingService {
        return netbankingServiceLazy.value
    }

    @JvmStatic
    fun build(base64Request: String, checksum: String, token: String): ApiResult<CreateNetbankingOrderMutation.CreateNetbankingOrder> {
        val authModel = base64Request.asAuthModel()
        // Null phone, email and callback URLs pass through Input.fromNullable, and a null order
        // number is sent as an empty string.
        return netbankingService().createNetbankingOrder(
            Customer(
                authModel.customer.id,
                Input.fromNullable(authModel.customer.phone),
                Input.fromNullable(authModel.customer.email),
                Input.absent()
            ),
            authModel.orderNumber ?: "",
            token,
            authModel.amount,
            checksum,
            base64Request,
            PaymentCallbackInput(
                Input.fromNullable(authModel.postPaymentUrl?.failure),
                Input.fromNullable(authModel.postPaymentUrl?.success),
                Input.absent()
            ),
            authModel.accountKey,
            authModel.merchantKey
        )
    }
}
