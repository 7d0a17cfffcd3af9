package com.alralin.nonui;

import android.app.Activity;

import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardDetails;
import com.alralin.commons.cards.SavedCardModel;

import java.util.List;

import o.CardNative;
import o.Intrinsics;
import o.IoScheduler;
import o.MainThreadScheduler;

/**
 * Apis which enables access certain Card level operations.
 *
 * @see BinMetaData
 * @see CardDetails
 * @see ConsentType
 * @see SavedCardDetails
 * @see SavedCardModel
 */
public final class CardOps {
  
  /** Singleton instance of this class. */
  public static final CardOps INSTANCE = new CardOps();
  
  /**
   * Private so that INSTANCE stays the only instance.
   */
  private CardOps() {
  }
  
  /**
   * Removes a saved card.
   *
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param cardToken Identifier of the card to be removed.
   * @param listener Callback for event changes.
   */
  public final void delete(String base64Request,
                           String checksum,
                           String cardToken,
                           ResponseListener<Boolean> listener) {
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cardToken, "cardToken");
    Intrinsics.checkNotNullParameter(listener, "listener");
    CardNative.delete(base64Request, checksum, cardToken, listener);
  }
  
  /**
   * Fetches the saved cards.
   *
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param listener Callback for event changes.
   */
  public final void getSavedCards(String base64Request,
                                  String checksum,
                                  ResponseListener<List<SavedCardModel>> listener) {
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(listener, "listener");
    CardNative.getSavedCards(base64Request, checksum, listener);
  }
  
  /**
   * Saves a card.
   *
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param cardDetails Needed details of the card.
   * @param consentType Consent status for saving the card.
   * @param listener Callback for event changes.
   * @see CardDetails
   * @see ConsentType
   */
  public final void save(String base64Request,
                         String checksum,
                         CardDetails cardDetails,
                         ConsentType consentType,
                         ResponseListener<String> listener) {
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
    Intrinsics.checkNotNullParameter(consentType, "consentType");
    Intrinsics.checkNotNullParameter(listener, "listener");
    CardNative.save(base64Request, checksum, cardDetails, consentType, listener);
  }
  
  /**
   * Saves and make payment using the new card.
   *
   * @param activity Activity from which the sdk was invoked.
   * @param requestCode Request code of the payment.
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param data Info related to the Bin for the card. Nullable.
   * @param cardDetails Needed details of the card.
   * @param consentType Consent status for saving the card.
   * @see BinMetaData
   * @see CardDetails
   * @see ConsentType
   */
  public final void saveAndPay(Activity activity,
                               int requestCode,
                               String base64Request,
                               String checksum,
                               BinMetaData data,
                               CardDetails cardDetails,
                               ConsentType consentType) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
    Intrinsics.checkNotNullParameter(consentType, "consentType");
    // A null BinMetaData is allowed; issuer and brand are then passed as null instead of failing
    // the null checks above.
    CardNative.saveAndPay(activity,
        requestCode,
        base64Request,
        checksum,
        data == null ? null : data.getIssuer(),
        data == null ? null : data.getBrand(),
        cardDetails,
        consentType);
  }
  
  /**
   * Starts payment using a saved card.
   *
   * @param activity Activity from which sdk was invoked.
   * @param requestCode Request code of the payment.
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param cvv Cvv of the saved card.
   * @param savedCardDetails Saved Card details.
   * @param consentType Consent status for saving the card.
   */
  public final void payWithSavedCard(Activity activity,
                                     int requestCode,
                                     String base64Request,
                                     String checksum,
                                     String cvv,
                                     SavedCardDetails savedCardDetails,
                                     ConsentType consentType) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cvv, "cvv");
    Intrinsics.checkNotNullParameter(savedCardDetails, "savedCardDetails");
    Intrinsics.checkNotNullParameter(consentType, "consentType");
    // Issuer, brand, type and token all come from the saved card, so only the cvv and consent are
    // supplied separately.
    CardNative.payWithSavedCard(activity,
        requestCode,
        base64Request,
        checksum,
        savedCardDetails.getCardIssuer(),
        savedCardDetails.getCardBrand(),
        savedCardDetails.getCardType(),
        cvv,
        savedCardDetails.getCardToken(),
        consentType);
  }
  
  /**
   * Starts payment using a saved card.
   *
   * @param activity Activity from which sdk was invoked.
   * @param requestCode Request code of the payment.
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param cvv Cvv of the saved card.
   * @param cardToken Token of the card to be used for payment.
   * @param consentType Consent status for saving the card.
   * @param cardIssuer Issuer of the saved card.
   * @param cardBrand Brand of the saved card.
   * @param cardType Type of the saved card.
   */
  public final void payWithSavedCard(Activity activity,
                                     int requestCode,
                                     String base64Request,
                                     String checksum,
                                     String cvv,
                                     String cardToken,
                                     ConsentType consentType,
                                     String cardIssuer,
                                     String cardBrand,
                                     String cardType) {
    // Issuer, brand and type are not checked here and can be null; only the token and cvv are
    // required.
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cvv, "cvv");
    Intrinsics.checkNotNullParameter(cardToken, "cardToken");
    Intrinsics.checkNotNullParameter(consentType, "consentType");
    // The order of arguments differs from this method's own parameters: issuer, brand and type
    // come before cvv and token, matching the other overload.
    CardNative.payWithSavedCard(activity,
        requestCode,
        base64Request,
        checksum,
        cardIssuer,
        cardBrand,
        cardType,
        cvv,
        cardToken,
        consentType);
  }
  
  /**
   * Fetches the details of a saved card.
   *
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param cardToken Identifier of the Card.
   * @param listener Callback for event changes.
   */
  public final void getSavedCardDetails(String base64Request,
                                        String checksum,
                                        String cardToken,
                                        ResponseListener<SavedCardDetails> listener) {
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cardToken, "cardToken");
    Intrinsics.checkNotNullParameter(listener, "listener");
    CardNative.getSavedCardDetails(base64Request, checksum, cardToken, listener);
  }
  
  /**
   * Makes a {@link CardDetails} object from the {@link SavedCardDetails} object provided.
   */
  public final CardDetails getCardDetails(SavedCardDetails savedCardDetails,
                                          String cvv) {
    Intrinsics.checkNotNullParameter(savedCardDetails, "savedCardDetails");
    Intrinsics.checkNotNullParameter(cvv, "cvv");
    return CardNative.getCardDetails(savedCardDetails, cvv);
  }
  
  /**
   * Fetches card related info of a Bin.
   *
   * @param base64Request Base64 string of the payment request.
   * @param checksum Checksum string of the request.
   * @param cardNumber Number of the card which is to be analyzed.
   * @param paymentFlow Flow this request is originating from.
   * @param listener Callback for event changes.
   * @see BinDetailsPaymentFlow
   */
  public final void getBinInfo(String base64Request,
                               String checksum,
                               String cardNumber,
                               BinDetailsPaymentFlow paymentFlow,
                               ResponseListener<BinInfo> listener) {
    Intrinsics.checkNotNullParameter(base64Request, "base64Request");
    Intrinsics.checkNotNullParameter(checksum, "checksum");
    Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
    Intrinsics.checkNotNullParameter(paymentFlow, "paymentFlow");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // The lookup runs on the IO scheduler and the listener is called on the main thread, so the
    // callback can touch UI directly.
    CardNative.binInfo(base64Request, checksum, cardNumber, paymentFlow)
        .observeOn(MainThreadScheduler.get())
        .subscribeOn(IoScheduler.get())
        .subscribe(it -> onSuccess(listener, it), it -> onError(listener, it));
  }
  
  private static final void onSuccess(ResponseListener listener, BinInfo info) {
    Intrinsics.checkNotNullParameter(listener, "$listener");
    // A result is wrapped in Response.Complete so that success and failure share one listener
    // type.
    listener.onEvent(new Response.Complete<>(info));
  }
  
  private static final void onError(ResponseListener listener, Throwable error) {
    Intrinsics.checkNotNullParameter(listener, "$listener");
    // The error is checked for null before wrapping, so Response.Error always holds a throwable.
    Intrinsics.checkNotNullExpressionValue(error, "it");
    listener.onEvent(new Response.Error(error));
  }
}
