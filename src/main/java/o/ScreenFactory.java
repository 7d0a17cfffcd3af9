/*
 * Builds the payment screens, fragments and bottom sheets, for card, UPI, wallet, pay-later and
 * wallet onboarding flows. Most factory methods check their required reference arguments with
 * NullChecks.checkParameter under the parameter's name, create a fresh screen with its no-argument
 * constructor, and attach a matching ScreenArgs value through setArgs before returning it. Nothing
 * is cached between calls, so every call yields a new instance; every member is static, so
 * INSTANCE is not needed to call them.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.TokenizationEnforceData;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiCollectAvailability;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.ui.ActionBottomSheet;
import com.alralin.ui.ActionMode;
import com.alralin.ui.DPayBottomSheet;
import com.alralin.ui.TokenisationBottomSheet;
import com.alralin.ui.bottomsheets.LoadingBottomSheet;
import com.alralin.ui.card.AddCardFragment;
import com.alralin.ui.card.CvvFragment;
import com.alralin.ui.onboarding.CreateWalletSuccessFragment;
import com.alralin.ui.onboarding.CreatingWalletFragment;
import com.alralin.ui.onboarding.RetryBottomSheet;
import com.alralin.ui.onboarding.WalletOnboardingFragment;
import com.alralin.ui.paylater.PayLaterCredentialInputFragment;
import com.alralin.ui.paylater.PayLaterVerifyInputFragment;
import com.alralin.ui.upi.UPICollectFragment;
import com.alralin.ui.upi.UPIIntentFragment;
import com.alralin.ui.wallets.WalletCredentialInputFragment;
import com.alralin.ui.wallets.WalletVerifyInputFragment;

import java.util.ArrayList;
import java.util.List;

public final class ScreenFactory {
    public static final ScreenFactory INSTANCE = new ScreenFactory();

    /**
     * Private, so INSTANCE is the only instance that can exist.
     */
    private ScreenFactory() {
    }

    /**
     * Only the three reference arguments are checked; code is an int and passes straight into
     * UpiCollectArgs in the same order as the parameters.
     */
    public static UPICollectFragment createUpiCollectFragment(String base64Request, String checksum, UpiCollectAvailability upiCollectAvailability, int code) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(upiCollectAvailability, "upiCollectAvailability");
        UPICollectFragment fragment = new UPICollectFragment();
        fragment.setArgs(new ScreenArgs.UpiCollectArgs(base64Request, checksum, upiCollectAvailability, code));
        return fragment;
    }

    /**
     * Same inputs as the collect screen plus the list of UPI apps, which must be non-null but may
     * be empty, as nothing here checks its size.
     */
    public static UPIIntentFragment createUpiIntentFragment(String base64Request, String checksum, ArrayList<UpiApp> upiEnabledApps, UpiCollectAvailability upiCollectAvailability, int code) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(upiEnabledApps, "upiEnabledApps");
        NullChecks.checkParameter(upiCollectAvailability, "upiCollectAvailability");
        UPIIntentFragment fragment = new UPIIntentFragment();
        fragment.setArgs(new ScreenArgs.UpiIntentArgs(base64Request, checksum, upiEnabledApps, upiCollectAvailability, code));
        return fragment;
    }

    /**
     * Here the wallet leads the argument order of WalletCredentialArgs, ahead of the request and
     * checksum; showLogo is a primitive and needs no check.
     */
    public static WalletCredentialInputFragment createWalletCredentialFragment(Wallet wallet, String base64Request, String checksum, boolean showLogo) {
        NullChecks.checkParameter(wallet, "wallet");
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        WalletCredentialInputFragment fragment = new WalletCredentialInputFragment();
        fragment.setArgs(new ScreenArgs.WalletCredentialArgs(wallet, base64Request, checksum, showLogo));
        return fragment;
    }

    /**
     * All five references are checked, in declaration order, before the fragment is built.
     */
    public static WalletVerifyInputFragment createWalletVerifyFragment(Wallet wallet, String base64Request, String checksum, String mobileNumber, String validateToken) {
        NullChecks.checkParameter(wallet, "wallet");
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(mobileNumber, "mobileNumber");
        NullChecks.checkParameter(validateToken, "validateToken");
        WalletVerifyInputFragment fragment = new WalletVerifyInputFragment();
        fragment.setArgs(new ScreenArgs.WalletVerifyArgs(wallet, base64Request, checksum, mobileNumber, validateToken));
        return fragment;
    }

    /**
     * cardIndex, netcoreInitiated, rupayCard and webhookEnabled are primitives forwarded
     * unchecked; webhookEnabled is an int, not a boolean, so callers pass a number rather than a
     * flag.
     */
    public static CvvFragment createCvvFragment(String base64Request, String checksum, int cardIndex, String cardToken, boolean netcoreInitiated, boolean rupayCard, int webhookEnabled) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(cardToken, "cardToken");
        CvvFragment fragment = new CvvFragment();
        fragment.setArgs(new ScreenArgs.CvvArgs(base64Request, checksum, cardIndex, cardToken, netcoreInitiated, rupayCard, webhookEnabled));
        return fragment;
    }

    public static AddCardFragment createAddCardFragment(String base64Request, String checksum) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        AddCardFragment fragment = new AddCardFragment();
        // Both AddCard factories build the same fragment type and differ only in the args: this
        // one passes leading value 1 and a null index, while createAddCardFragmentForCard passes 2
        // and the boxed card index.
        fragment.setArgs(new ScreenArgs.AddCardArgs(1, base64Request, checksum, null));
        return fragment;
    }

    public static AddCardFragment createAddCardFragmentForCard(String base64Request, String checksum, int cardIndex) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        AddCardFragment fragment = new AddCardFragment();
        // Integer.valueOf boxes the index because AddCardArgs takes a nullable Integer here; with
        // cardIndex 0 the args still hold a non-null Integer 0, unlike the null from
        // createAddCardFragment.
        fragment.setArgs(new ScreenArgs.AddCardArgs(2, base64Request, checksum, Integer.valueOf(cardIndex)));
        return fragment;
    }

    /**
     * icon is an int forwarded unchecked; the four text strings are all required.
     */
    public static DPayBottomSheet createDPayBottomSheet(String title, String message, int icon, String primaryTitle, String secondaryTitle) {
        NullChecks.checkParameter(title, "title");
        NullChecks.checkParameter(message, "message");
        NullChecks.checkParameter(primaryTitle, "primaryTitle");
        NullChecks.checkParameter(secondaryTitle, "secondaryTitle");
        DPayBottomSheet sheet = new DPayBottomSheet();
        sheet.setArgs(new ScreenArgs.DPayBottomSheetArgs(title, message, icon, primaryTitle, secondaryTitle));
        return sheet;
    }

    public static TokenisationBottomSheet createTokenisationSheet(TokenizationEnforceData enforceData, ConsentType consentType, CardConsentFlowEnum consentFlowEnum) {
        NullChecks.checkParameter(enforceData, "enforceData");
        NullChecks.checkParameter(consentType, "consentType");
        NullChecks.checkParameter(consentFlowEnum, "consentFlowEnum");
        // Takes the header, messages, bullet points and icon URL out of enforceData and always
        // sets consentFlowNeeded to true; the getters' results themselves are not null-checked.
        return buildTokenisationSheet(enforceData.getHeaderText(), enforceData.getLongMessages(), enforceData.getBulletPointers(), enforceData.getIconUrl(), consentType, true, consentFlowEnum);
    }

    /**
     * Private helper that only assembles TokenisationArgs; it checks nothing, so it relies on its
     * caller for validation.
     */
    private static TokenisationBottomSheet buildTokenisationSheet(String headerText, List<String> longMessages, List<String> bulletPointers, String iconUrl, ConsentType consentType, boolean consentFlowNeeded, CardConsentFlowEnum flowEnum) {
        TokenisationBottomSheet sheet = new TokenisationBottomSheet();
        sheet.setArgs(new ScreenArgs.TokenisationArgs(headerText, longMessages, bulletPointers, iconUrl, consentType, consentFlowNeeded, flowEnum));
        return sheet;
    }

    public static ActionBottomSheet createActionBottomSheet(int actionType, ActionMode actionMode, String primaryAction, String secondaryAction, ArrayList<String> bottomSheetType, ArrayList<String> title, String subtitle, String bodyText, String primaryActionColor, String secondaryActionColor) {
        // Only actionMode is checked; every other reference, including both lists and both colour
        // strings, may be null and is forwarded as is.
        NullChecks.checkParameter(actionMode, "actionMode");
        ActionBottomSheet sheet = new ActionBottomSheet();
        sheet.setArgs(new ScreenArgs.ActionSheetArgs(actionType, actionMode, primaryAction, secondaryAction, bottomSheetType, title, subtitle, bodyText, primaryActionColor, secondaryActionColor));
        return sheet;
    }

    /**
     * accountIds is not checked and may be null; payLaterName, the request and the checksum are
     * required.
     */
    public static PayLaterCredentialInputFragment createPayLaterCredentialFragment(String base64Request, String checksum, String payLaterName, ArrayList<String> accountIds) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(payLaterName, "payLaterName");
        PayLaterCredentialInputFragment fragment = new PayLaterCredentialInputFragment();
        fragment.setArgs(new ScreenArgs.PayLaterCredentialArgs(base64Request, checksum, payLaterName, accountIds));
        return fragment;
    }

    /**
     * All six strings are required, dueDate included.
     */
    public static PayLaterVerifyInputFragment createPayLaterVerifyFragment(String base64Request, String checksum, String payLaterName, String mobileNumber, String transactionRefNo, String dueDate) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(payLaterName, "payLaterName");
        NullChecks.checkParameter(mobileNumber, "mobileNumber");
        NullChecks.checkParameter(transactionRefNo, "transactionRefNo");
        NullChecks.checkParameter(dueDate, "dueDate");
        PayLaterVerifyInputFragment fragment = new PayLaterVerifyInputFragment();
        fragment.setArgs(new ScreenArgs.PayLaterVerifyArgs(base64Request, checksum, payLaterName, mobileNumber, transactionRefNo, dueDate));
        return fragment;
    }

    /**
     * The wallet info is required alongside the request and checksum.
     */
    public static WalletOnboardingFragment createWalletOnboardingFragment(String base64Request, String checksum, DreamXWalletInfo dreamXWalletInfo) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(dreamXWalletInfo, "dreamXWalletInfo");
        WalletOnboardingFragment fragment = new WalletOnboardingFragment();
        fragment.setArgs(new ScreenArgs.WalletOnboardingArgs(base64Request, checksum, dreamXWalletInfo));
        return fragment;
    }

    /**
     * hasError is forwarded as a flag into CreatingWalletArgs; walletDetails must be non-null.
     */
    public static CreatingWalletFragment createCreatingWalletFragment(String base64Request, String checksum, WalletDetails walletDetails, boolean hasError) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(walletDetails, "walletDetails");
        CreatingWalletFragment fragment = new CreatingWalletFragment();
        fragment.setArgs(new ScreenArgs.CreatingWalletArgs(base64Request, checksum, walletDetails, hasError));
        return fragment;
    }

    /**
     * Only base64Request and the wallet info are checked; result and details may be null, and no
     * checksum is taken, unlike the other wallet factories.
     */
    public static CreateWalletSuccessFragment createWalletSuccessFragment(String base64Request, PaymentResult result, WalletDetails details, DreamXWalletInfo dreamXWalletInfo) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(dreamXWalletInfo, "dreamXWalletInfo");
        CreateWalletSuccessFragment fragment = new CreateWalletSuccessFragment();
        fragment.setArgs(new ScreenArgs.WalletSuccessArgs(base64Request, result, details, dreamXWalletInfo));
        return fragment;
    }

    /**
     * The only factory here that sets no args object on its screen.
     */
    public static RetryBottomSheet createRetryBottomSheet() {
        return new RetryBottomSheet();
    }

    /**
     * Neither title nor subtitle is checked, so either may be null.
     */
    public static LoadingBottomSheet createLoadingBottomSheet(String title, String subtitle) {
        LoadingBottomSheet sheet = new LoadingBottomSheet();
        sheet.setArgs(new ScreenArgs.LoadingArgs(title, subtitle));
        return sheet;
    }
}
