/*
 * Builds one payAndSaveCard mutation from the order decoded from base64Request and the card. It
 * subscribes on the scheduler from BackStackRecord.valueOf(), observes on the one from
 * toUnsignedShort.valueOf(), and maps the outcome to listener events. Each execute adds one more
 * subscription to the shared bag, so calls can overlap; dispose cancels them all.
 */
package core

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.apollographql.apollo.api.Input
import io.reactivex.disposables.CompositeDisposable
import o.BackStackRecord
import o.GraphQlModule
import o.toUnsignedShort

/**
 * Pays with a new card and saves it: tells the listener Loading, then the URL of the bank's
 * authentication page (Complete) or the server's error.
 */
class SaveCardRequest(
    private val base64Request: String,
    private val checksum: String,
    private val card: CardDetails,
    private val consentType: ConsentType
) {
    /**
     * Once disposed, the bag disposes anything added later, so an execute after dispose still
     * sends Loading but never a result.
     */
    private val disposables = CompositeDisposable()

    fun execute(listener: ResponseListener<String>) {
        val authModel = base64Request.asAuthModel()
        val customer = authModel.customer
        // Null phone, email and meta go as absent inputs, and a null order number as the empty
        // string; the third callback field is always absent. Expiry month and year are sent by
        // plain toString, so month 7 becomes 7 with no padding. Loading fires synchronously while
        // subscribe runs, on the caller's thread.
        disposables.add(GraphQlModule.create().payAndSaveCard(
            Customer(customer.id, Input.fromNullable(customer.phone), Input.fromNullable(customer.email),
                Input.fromNullable(customer.meta)),
            card.nameOnCard, authModel.orderNumber ?: "", authModel.amount, card.cvv, checksum, base64Request,
            PaymentCallbackInput(Input.fromNullable(authModel.postPaymentUrl?.failure),
                Input.fromNullable(authModel.postPaymentUrl?.success), Input.absent()),
            authModel.accountKey, authModel.merchantKey, card.cardNumber, card.nickName,
            CardExpiryInput(card.year.toString(), card.month.toString()),
            com.alralin.graphql.type.ConsentType.safeValueOf(consentType.name)
        ).subscribeOn(BackStackRecord.valueOf())
            .observeOn(toUnsignedShort.valueOf())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(it.url)) }, { listener.onEvent(Response.Error(it)) }))
    }

    fun dispose() = disposables.dispose()
}
