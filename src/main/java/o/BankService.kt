/*
 * Decodes the base64 payload into an auth model and sends the net banking order over GraphQL. It
 * reports progress to a ResponseListener. The request is subscribed on the shared io scheduler
 * from BackStackRecord, and results arrive on the scheduler that toUnsignedShort.valueOf() gives.
 * Loading is sent on subscribe, before any response arrives.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input

/**
 * The net banking order: creates the order for the chosen bank and tells the listener Loading,
 * then the bank's payment page URL (Complete) or the server's error.
 */
object BankService {
    /**
     * Created on first use, then shared by every later call.
     */
    private val graphQl: GraphQlInterface by lazy { GraphQlModule.create() }

    fun fetchBankOption(base64: String, checkSum: String, bankCode: String, listener: ResponseListener<String>) {
        val authModel = base64.asAuthModel()
        val customer = authModel.customer
        // A missing order number is sent as an empty string. Nullable customer fields and callback
        // URLs become nullable Inputs, and the third callback field is left absent.
        graphQl.createNetbankingOrder(
            Customer(customer.id, Input.fromNullable(customer.phone), Input.fromNullable(customer.email),
                Input.fromNullable(customer.meta)),
            authModel.orderNumber ?: "", bankCode, authModel.amount, checkSum, base64,
            PaymentCallbackInput(Input.fromNullable(authModel.postPaymentUrl?.failure),
                Input.fromNullable(authModel.postPaymentUrl?.success), Input.absent()),
            authModel.accountKey, authModel.merchantKey
        ).subscribeOn(BackStackRecord.valueOf())
            .observeOn(toUnsignedShort.valueOf())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it.url)) }, { listener.onEvent(Response.Error(it)) })
    }
}
