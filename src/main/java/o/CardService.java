package o;

import android.app.Activity;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.BinDetailsPaymentFlow;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.SavedCardModel;

import java.util.List;

/**
 * Main CardService. It handles Add,Get,Update and Delete card operations.
 */
public interface CardService {

    /**
     * Adds a card.
     *
     * @param activity    an instance of {@link Activity} requiring a card to be added.
     * @param requestCode request code for the result.
     * @param userId      id of the user for which the card is added
     * @param appId       id of the calling app.
     * @param cardDetails an instance of {@link CardDetails} that needs to be added.
     * @param consentType consent given for the card.
     */
    void addCard(Activity activity, int requestCode,
                 String userId, String appId,
                 CardDetails cardDetails,
                 ConsentType consentType);

    /**
     * Gets the list of saved cards for this user.
     *
     * @param userId   id of the user for which saved cards are fetched
     * @param appId    id of the calling app.
     * @param listener response listener for this call.
     */
    void getSavedCards(String userId, String appId, ResponseListener<List<SavedCardModel>> listener);

    /**
     * Deletes a saved card.
     *
     * @param userId           id of the user for which the card is deleted
     * @param appId            id of the calling app.
     * @param savedCardModel   the selected card to be deleted.
     * @param responseListener response listener for this call.
     */
    void deleteSavedCard(String userId, String appId, String savedCardModel, ResponseListener<Boolean> responseListener);

    /**
     * Gets the Bin Info.
     *
     * @param userId                id of the user
     * @param appId                 id of the calling app.
     * @param binNumber             entered/selected card number
     * @param binDetailsPaymentFlow payment flow the request comes from
     * @param responseListener      response listener for this call.
     */
    void getBinInfo(String userId, String appId, String binNumber, BinDetailsPaymentFlow binDetailsPaymentFlow, ResponseListener<BinInfo> responseListener);

    /**
     * Update Card
     *
     * @param activity    the calling activity
     * @param requestCode request code for the result
     * @param userId      id of the user whose card is updated
     * @param appId       id of the calling app
     * @param pspToken    psp token identifier
     * @param pspKey      psp token key for card
     * @param consentType consent given for the card
     */
    void updateCard(Activity activity, int requestCode, String userId, String appId, String pspToken, String pspKey, ConsentType consentType);
}
