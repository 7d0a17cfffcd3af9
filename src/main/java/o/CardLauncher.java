/*
 * Validates arguments and hands card-payment work either to a CardActivity started for a result or
 * to the card component returned by AlraLin.getCard(). The start*Flow methods build an Intent
 * through CardActivity.Companion and launch it with startActivityForResult, so the outcome reaches
 * the caller's onActivityResult under the supplied request code. payWithSavedCard and saveAndPay
 * pass the activity and request code on to the card component instead of building an Intent here.
 * fetchSavedCards, deleteSavedCard and fetchBinInfo take no activity and report back through a
 * ResponseListener. The class holds no state, and every method is static.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.nonui.AlraLin;
import com.alralin.ui.card.CardActivity;

import java.util.List;

/**
 * Public entry point for launching the card flow.
 */
public final class CardLauncher {

    /**
     * Sole instance; the private constructor below prevents any other, and no method in the class
     * reads it.
     */
    public static final CardLauncher INSTANCE = new CardLauncher();

    private CardLauncher() {

    }

    /**
     * Starts the card flow.
     *
     * @param activity    Caller activity
     * @param requestCode request
     * @param request     base64Request
     * @param checksum    checksum
     */
    public static final void startCardFlow(Activity activity, int requestCode, String request, String checksum) {
        // Each required argument goes to RuntimeChecks.checkParameterNotNull before the Intent is
        // built; the label passed for request is base64Request.
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");

        Intent intent = CardActivity.Companion.cardFlowIntent(activity, request, checksum);

        // The result comes back to the caller's onActivityResult with this requestCode, so the
        // caller needs a code it can tell apart from its other launches.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Runs the same checks and launch as startCardFlow, but the Intent comes from
     * cardFlowWithOptionsIntent instead of cardFlowIntent.
     */
    public static final void startCardFlowWithOptions(Activity activity, int requestCode, String request, String checksum) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");

        Intent intent = CardActivity.Companion.cardFlowWithOptionsIntent(activity, request, checksum);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts transaction flow for saved card
     *
     * @param activity      Caller activity
     * @param requestCode   request
     * @param request       base64Request
     * @param checksum      checksum
     * @param savedCardModel saved Card
     */
    public static final void startSavedCardFlow(
            Activity activity,
            int requestCode,
            String request,
            String checksum,
            SavedCardModel savedCardModel
    ) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");
        RuntimeChecks.checkParameterNotNull(savedCardModel, "savedCardModel");

        // Only the card token is taken from savedCardModel; none of its other fields reach the
        // Intent.
        Intent intent = CardActivity.Companion.savedCardFlowIntent(
                activity,
                request,
                checksum,
                savedCardModel.getCardToken()
        );

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Pay with a saved card
     *
     * @param activity      Activity that is starting this
     * @param requestCode   request code that this activity is starting with
     * @param request       The base64 encoded request
     * @param checksum      The checksum of request
     * @param cvv           The CVV of the saved card
     * @param cardToken     Token of the saved card
     * @param consentType   consent type
     * @param defaultsMask  bits 0x80, 0x100 and 0x200 replace from, deviceDna and tck with null
     */
    public static void payWithSavedCard(Activity activity, int requestCode, String request, String checksum, String cvv, String cardToken, ConsentType consentType, String from, String deviceDna, String tck, int defaultsMask) {
        // Each set mask bit swaps the matching argument for null before delegating. For example,
        // defaultsMask 0x180 (384 = 128 + 256) drops from and deviceDna and keeps tck. Other bits
        // are ignored, and the required arguments pass through unchanged.
        payWithSavedCardInternal(activity, requestCode, request, checksum, cvv, cardToken, consentType, (defaultsMask & 128) != 0 ? null : from, (defaultsMask & 256) != 0 ? null : deviceDna, (defaultsMask & 512) != 0 ? null : tck);
    }

    /**
     * from, deviceDna and tck are not checked here, so they can reach the card component as null,
     * which is how the mask in payWithSavedCard takes effect.
     */
    public static final void payWithSavedCardInternal(Activity activity, int requestCode, String request, String checksum, String cvv, String cardToken, ConsentType consentType, String from, String deviceDna, String tck) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");
        RuntimeChecks.checkParameterNotNull(cvv, "cvv");
        RuntimeChecks.checkParameterNotNull(cardToken, "cardToken");
        RuntimeChecks.checkParameterNotNull(consentType, "consentType");

        // Unlike the start*Flow methods, no Intent is built here; the card component receives the
        // activity and requestCode along with the payment data.
        AlraLin.getCard().payWithSavedCard(
            activity,
            requestCode,
            request,
            checksum,
            cvv,
            cardToken,
            consentType,
                from,
                deviceDna,
                tck
        );
    }

    /**
     * The saved cards arrive through listener rather than as a return value, and no activity is
     * involved.
     */
    public static void fetchSavedCards(String base64Request, String checksum, ResponseListener<List<SavedCardModel>> listener) {
        RuntimeChecks.checkParameterNotNull(base64Request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");
        RuntimeChecks.checkParameterNotNull(listener, "listener");

        AlraLin.getCard().getSavedCards(base64Request, checksum, listener);
    }

    /**
     * Removes the saved card identified by cardToken; the Boolean outcome is delivered to
     * listener.
     */
    public static void deleteSavedCard(String base64Request, String checksum, String cardToken, ResponseListener<Boolean> listener) {
        RuntimeChecks.checkParameterNotNull(base64Request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");
        RuntimeChecks.checkParameterNotNull(cardToken, "cardToken");
        RuntimeChecks.checkParameterNotNull(listener, "listener");

        AlraLin.getCard().delete(base64Request, checksum, cardToken, listener);
    }

    /**
     * cardNumber and paymentFlow go to getBinInfo together with the request and checksum; the
     * BinInfo answer is delivered to listener.
     */
    public static void fetchBinInfo(String base64Request, String checksum, String cardNumber, BinDetailsPaymentFlow paymentFlow, ResponseListener<BinInfo> listener) {
        RuntimeChecks.checkParameterNotNull(base64Request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");
        RuntimeChecks.checkParameterNotNull(cardNumber, "cardNumber");
        RuntimeChecks.checkParameterNotNull(paymentFlow, "paymentFlow");
        RuntimeChecks.checkParameterNotNull(listener, "listener");

        AlraLin.getCard().getBinInfo(base64Request, checksum, cardNumber, paymentFlow, listener);
    }

    /**
     * binInfo is the one object argument left unchecked, so it may be passed on as null.
     */
    public static void saveAndPay(Activity activity, int requestCode, String base64Request, String checksum, BinMetaData binInfo, CardDetails cardDetails, ConsentType consentType) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(base64Request, "base64Request");
        RuntimeChecks.checkParameterNotNull(checksum, "checksum");
        RuntimeChecks.checkParameterNotNull(cardDetails, "cardDetails");
        RuntimeChecks.checkParameterNotNull(consentType, "consentType");

        AlraLin.getCard().saveAndPay(
                activity,
                requestCode,
                base64Request,
                checksum,
                binInfo,
                cardDetails,
                consentType
        );
    }
}
