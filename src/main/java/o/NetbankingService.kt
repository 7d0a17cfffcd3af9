/*
 * Offers one blocking call that creates a net banking order. Both outcomes come back as an
 * ApiResult: the implementation from over maps the GraphQL stream's item to ApiResult.Success, and
 * any error to ApiResult.Exception. Callers therefore get a value back instead of a thrown
 * exception.
 */
package o

import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import retrofit2.Response

/** Creates net banking orders and answers with the outcome of the call. */
interface NetbankingService {
    fun createNetbankingOrder(
        customer: Customer, orderNumber: String, bankCode: String, amount: Double, checksum: String,
        base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String, merchantKey: String
    ): ApiResult<CreateNetbankingOrderMutation.CreateNetbankingOrder>

    companion object {
        /** Waits for the GraphQL order; anything thrown (a server decline included) is the Exception. */
        @JvmStatic
        fun over(graphQl: GraphQlInterface): NetbankingService = object : NetbankingService {
            override fun createNetbankingOrder(
                customer: Customer, orderNumber: String, bankCode: String, amount: Double, checksum: String,
                base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String, merchantKey: String
            ) = graphQl.createNetbankingOrder(customer, orderNumber, bankCode, amount, checksum, base64Request,
                postPaymentUrl, accountKey, merchantKey)
                .map<ApiResult<CreateNetbankingOrderMutation.CreateNetbankingOrder>> { ApiResult.Success(Response.success(it)) }
                .onErrorReturn { ApiResult.Exception(it) }
                .blockingFirst()
        }
    }
}
