/*
 * Builds an AuthModel from the base64 request, then fills the payWithCard mutation's arguments
 * from it and from the card token, CVV, checksum and consent type. It returns the GraphQL client's
 * Observable. The client is created on first use and then kept in a static field for later calls.
 */
package o;

import com.alralin.commons.AuthModel;
import com.alralin.commons.AuthCustomer;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.cards.ConsentType;
import com.alralin.graphql.api.PayWithCardMutation;
import com.alralin.graphql.type.Customer;
import com.alralin.graphql.type.PaymentCallbackInput;
import com.apollographql.apollo.api.Input;

import io.reactivex.Observable;

/**
 * Pays with a saved card: the card token and its CVV go to the payment server, which answers with
 * the URL of the bank's authentication (ACS) page.
 */
public final class PayWithCardRepository {
    public static final PayWithCardRepository INSTANCE = new PayWithCardRepository();
    private static GraphQlInterface graphQl;

    private PayWithCardRepository() {
    }

    /**
     * synchronized guards the lazy creation of graphQl, so two first calls still make only one
     * client.
     */
    public static synchronized Observable<PayWithCardMutation.PayWithCardToken> payWithCard(String base64Request,
            String checksum, String cvv, String cardToken, ConsentType consentType) {
        if (graphQl == null) {
            graphQl = GraphQlModule.INSTANCE.create();
        }
        // The same raw base64Request is also sent to the server unchanged, next to its checksum.
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        AuthCustomer customer = authModel.getCustomer();
        // When there is no post-payment URL, both success and failure stay null.
        String success = authModel.getPostPaymentUrl() == null ? null : authModel.getPostPaymentUrl().getSuccess();
        String failure = authModel.getPostPaymentUrl() == null ? null : authModel.getPostPaymentUrl().getFailure();
        // A null order number is sent as an empty string. The callback input's third field is
        // always absent, and consentType crosses into the GraphQL enum by its name.
        return graphQl.payWithCard(authModel.getMerchantKey(), authModel.getAccountKey(),
                new Customer(customer.getId(), Input.fromNullable(customer.getPhone()),
                        Input.fromNullable(customer.getEmail()), Input.fromNullable(customer.getMeta())),
                authModel.getOrderNumber() == null ? "" : authModel.getOrderNumber(), cardToken,
                authModel.getAmount(), cvv, checksum, base64Request,
                new PaymentCallbackInput(Input.fromNullable(failure), Input.fromNullable(success), Input.absent()),
                com.alralin.graphql.type.ConsentType.safeValueOf(consentType.name()));
    }
}
