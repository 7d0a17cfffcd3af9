/*
 * Sends createUpiCollectOrder with the order decoded from base64Request and the customer's VPA.
 * The work runs on the IO worker scheduler and results are reported on the main thread. Loading is
 * sent synchronously while collect subscribes. The outcome is then Complete with collectURL, which
 * may be null as the listener's type allows, or Error.
 */
package core

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.type.CustomerInfo
import com.apollographql.apollo.api.Input
import io.reactivex.disposables.CompositeDisposable
import o.GraphQlInterface
import o.GraphQlModule

/**
 * The UPI collect request: creates a collect order for the VPA and tells the listener Loading,
 * then the collect page's URL (Complete) or the server's error.
 */
class UpiCollectOperations(private val listener: ResponseListener<String?>) {

    /**
     * release uses clear, not dispose, so the bag stays usable and collect can run again
     * afterwards.
     */
    private val subscriptions = CompositeDisposable()

    fun collect(base64Request: String, checksum: String, vpa: String) {
        val authModel = base64Request.asAuthModel()
        val customer = authModel.customer
        // Null success or failure URLs and a null order number go as empty strings; null phone,
        // email and meta go as absent inputs.
        subscriptions.add(graphQlInterface.createUpiCollectOrder(
            authModel.accountKey, authModel.merchantKey,
            CustomerInfo(customer.id, Input.fromNullable(customer.phone), Input.fromNullable(customer.email),
                Input.fromNullable(customer.meta), vpa),
            authModel.postPaymentUrl?.success ?: "", authModel.postPaymentUrl?.failure ?: "",
            authModel.orderNumber ?: "", authModel.amount, checksum, base64Request
        ).subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it.collectURL)) },
                { listener.onEvent(Response.Error(it)) }))
    }

    /** Stops a request still running; its listener hears nothing more. */
    fun release() = subscriptions.clear()

    private companion object {
        // Built on first use under lazy's synchronized default and shared by every instance.
        val graphQlInterface: GraphQlInterface by lazy { GraphQlModule.create() }
    }
}
