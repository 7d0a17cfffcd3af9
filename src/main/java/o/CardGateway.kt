/*
 * Exposes saved-card listing, lookup, payment, saving and deletion as RxJava streams over a lazily
 * built GraphQL interface. Every server call first decodes the base64 request into an auth model.
 * It then sends the merchant key, account key, customer id and other needed values from that
 * model, along with the raw base64 string and checksum. Query results are turned into app card
 * models by CardAdapter. Only the pay and save mutations set the IO scheduler here.
 */
package o

import com.apollographql.apollo.api.Input
import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

object CardGateway {

    /**
     * Built on first access and then reused; Kotlin's default lazy is synchronized, so concurrent
     * first calls still create one interface.
     */
    private val graphQlInterface: GraphQlInterface by lazy {
        RetroFactory.createGraphQlInterface()
    }

    fun savedCards(base64:String,
                   checksum:String): Observable<List<SavedCardModel>> {
        // The request is decoded eagerly at call time, so an exception from asAuthModel reaches
        // the caller directly instead of arriving through the Observable's error channel.
        val authModel = asAuthModel(base64)
        return graphQlInterface.getSaveCardsList(authModel.merchantKey,
            authModel.accountKey,
            authModel.customer.id,
            authModel.amount,
            base64,
            checksum)
            .map {
                // Each emitted query result becomes one list of saved-card models.
                savedCardsList(it)
            }
    }

    private fun savedCardsList(it: GetSavedCardsListQuery.Data) =
        CardAdapter.getSavedCardsList(it.savedCards)

    fun payWithCard(base64:String,
                    checksum:String,
                    cvv:String,
                    cardToken:String,
                    consentType:ConsentType): Observable<PayWithCardMutation.PayWithCardToken> {

        val authModel = asAuthModel(base64)
        // Only the customer id is filled; the other three Customer fields are sent as explicit
        // nulls via fromNullable(null), unlike the absent fields in payAndSaveCard. A missing
        // order number or post-payment URL is sent as an empty string.
        return graphQlInterface.payWithCardMutation(
            authModel.merchantKey,
            authModel.accountKey,
            Customer(authModel.customer.id, Input.fromNullable(null), Input.fromNullable(null), Input.fromNullable(null)),
            authModel.orderNumber ?: "",
            cardToken,
            authModel.amount,
            cvv,
            checksum,
            base64,
            consentType,
            authModel.postPaymentUrl?.success ?: "",
            authModel.postPaymentUrl?.failure ?: "").subscribeOn(Schedulers.io())
    }

    fun savedCardDetails(base64:String,
                         checksum:String,
                         cardToken:String): Observable<SavedCardDetails> {
        val authModel = asAuthModel(base64)

        return graphQlInterface.getSavedCardQuery(
            authModel.merchantKey,
            authModel.accountKey,
            authModel.customer.id,
            cardToken,
            checksum,
            base64).map { savedCardDetailsFromToken(cardToken, it) }
    }

    /**
     * The token is passed along with the response, so the adapter can attach it to the returned
     * details.
     */
    private fun savedCardDetailsFromToken(cardToken: String, it: GetSavedCardDetailQuery.Data) =
        CardAdapter.getSavedCardDetailsFromCardTokenModel(cardToken, it)

    fun payAndSaveCard(base64:String,
                       checksum:String,
                       cardDetails: CardDetails,
                       consentType: ConsentType): Observable<PayAndSaveCardMutation.PayAndSaveCard> {
        val authModel = asAuthModel(base64)

        // Arguments follow this interface method's own order, which differs from
        // payWithCardMutation. The customer's optional fields use Input.absent(), so they are left
        // out of the request rather than set to null.
        return graphQlInterface.payAndSaveCardMutation(
            Customer(authModel.customer.id, Input.absent(),
                Input.absent(), Input.absent()),
            cardDetails.nameOnCard,
            authModel.orderNumber ?: "",
            authModel.amount,
            cardDetails.cvv,
            checksum,
            base64,
            authModel.accountKey,
            authModel.merchantKey,
            cardDetails.cardNumber,
            cardDetails.nickName,
            CardExpiryInput(cardDetails.year.toString(), cardDetails.month.toString()),
            consentType,
            authModel.postPaymentUrl?.success ?: "",
            authModel.postPaymentUrl?.failure ?: ""
        ).subscribeOn(
            Schedulers.io())
    }

    /**
     * No amount, order number or post-payment URLs are sent because nothing is charged. A null
     * landingSource is passed through unchanged.
     */
    fun saveCard(
        base64Request:String,
        checksum:String,
        cardDetails: CardDetails,
        consentType: ConsentType,
        landingSource: String?
    ): Observable<SaveCardMutation.Data> {
        val authModel = asAuthModel(base64Request)
        return graphQlInterface.saveCardMutation(
            authModel.merchantKey,
            authModel.accountKey,
            cardDetails.cardNumber,
            cardDetails.nameOnCard,
            cardDetails.nickName,
            Customer(authModel.customer.id, Input.absent(), Input.absent(),
                Input.absent()),
            CardExpiryInput(cardDetails.year.toString(), cardDetails.month.toString()),
            checksum,
            base64Request,
            consentType,
            landingSource).subscribeOn(
            Schedulers.io())
    }

    fun deleteCard(base64Request:String,
                   checksum:String,
                   cardToken:String): Observable<String> {
        val authModel = asAuthModel(base64Request)
        // The delete event goes out on every subscription, before any response arrives. It is
        // therefore sent even if the deletion fails, and again on each resubscribe.
        return graphQlInterface.deleteCard(authModel.merchantKey,
            authModel.accountKey,
            authModel.customer.id,
            cardToken,
            checksum,
            base64Request
        )
            .doOnSubscribe { sendDeleteCardEvent(authModel, cardToken) }
            .map {
                // Callers receive only the server's message text, not the whole delete payload.
                deleteCardMessage(it)
            }
    }

    private fun deleteCardMessage(it: DeleteCardMutation.DeleteCard) =
        it.message

    /**
     * Public, so the same event can also be sent outside deleteCard.
     */
    fun sendDeleteCardEvent(authModel: AuthModel, cardToken: String) =
        CardEventOperations.sendDeleteCardEvent(authModel, cardToken)

}
