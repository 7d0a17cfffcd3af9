/*
 * Builds parameter maps for card-payment analytics events and hands each one to EventLogger under
 * a fixed event name. Every map starts from baseParams for the AuthModel, and three helpers add
 * shared fields on top: instrumentParams adds BIN and health data, cardParams adds brand, type and
 * issuer, and consentParams adds card fields plus consent type and place. Each track method builds
 * one map, from baseParams or a helper, adds its own keys and logs it at most once. A single
 * instance is used, and trackOtpConfigCheck and trackPayConfirmMessageInteraction reach the
 * helpers through it.
 */
package o;

import com.alralin.analytics.PaymentStatus;
import com.alralin.cards.CardTransactionType;
import com.alralin.commons.AuthModel;
import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.cards.SavedCardDetails;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import kresult.Result;

public final class CardAnalytics implements AnalyticsParamsProvider {
    /**
     * Only instance, since the constructor is private.
     */
    public static final CardAnalytics INSTANCE = new CardAnalytics();

    private CardAnalytics() {
    }

    @Override
    public HashMap<String, Object> baseParams(AuthModel authModel) {
        // Delegates to the interface's default implementation; every event map here starts from
        // its result.
        return AnalyticsParamsProvider.DefaultImpls.baseParams(this, authModel);
    }

    /**
     * With a null binInfo the result holds only the base fields. Otherwise it adds the BIN, fixed
     * instrument labels, the health status in lower case and the two flags. A missing health
     * record is reported as "up", the lower-cased name of HealthStatus.UP.
     */
    private final Map<String, Object> instrumentParams(AuthModel authModel, BinInfo binInfo) {
        AbstractMap baseParams = baseParams(authModel);
        if (binInfo != null) {
            InstrumentHealth health = binInfo.getHealth();
            baseParams.put("bin", binInfo.getBin());
            baseParams.put("Instrumentinfo", "cardbin");
            baseParams.put("Instrumenttype", "card");
            if (health != null) {
                String lowerCase = health.getHealthStatus().name().toLowerCase();
                baseParams.put("Healthstatus", lowerCase);
            } else {
                String lowerCase2 = HealthStatus.UP.name().toLowerCase();
                baseParams.put("Healthstatus", lowerCase2);
            }
            baseParams.put("isBlocked", binInfo.getShouldBlockOnDownHealth());
            baseParams.put("Subscriptionsupport", binInfo.getSupportsSubscription());
        }
        return baseParams;
    }

    // Each argument whose bit is set in the mask takes its default value.
    public static void trackPaymentOptionSelected$default(CardAnalytics cardAnalytics, AuthModel authModel, boolean z, int i) {
        // The mask bit for the boolean is 2, the first bit after authModel's. For example, i = 2
        // forces z to true so the event reports "add_card", while i = 0 passes z through.
        cardAnalytics.trackPaymentOptionSelected(authModel, (i & 2) != 0 ? true : z);
    }

    /**
     * z true means a new card ("add_card") and false a saved one; the sub-type is always sent as
     * "unknown".
     */
    public final void trackPaymentOptionSelected(AuthModel authModel, boolean z) {
        AbstractMap baseParams = baseParams(authModel);
        if (z) {
            baseParams.put("paymentType", "add_card");
        } else {
            baseParams.put("paymentType", "saved_card");
        }
        baseParams.put("paymentSubType", "unknown");
        baseParams.put("1.2", "1.2");
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("PaymentOptionSelected", baseParams);
    }

    public final void trackInstrumentInfoFetched(AuthModel authModel, BinInfo binInfo) {
        Map instrumentParams = instrumentParams(authModel, binInfo);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("InstrumentInfoFetched", instrumentParams);
    }

    /**
     * The four string fields are always put, even when null, so their keys exist with null values;
     * consentType is added only when non-null, by its enum name. consentPlace maps ADD_CARD to
     * "manage_payments", ADD_CARD_AND_PAY to "add_card" and SAVED_CARD to "saved_card"; a null
     * flow or any other constant leaves it out.
     */
    public final HashMap<String, Object> consentParams(AuthModel authModel, ConsentType consentType, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4) {
        HashMap<String, Object> baseParams = baseParams(authModel);
        baseParams.put("bin", str);
        baseParams.put("cardBrand", str2);
        baseParams.put("cardIssuer", str3);
        baseParams.put("token", str4);
        if (consentType != null) {
            baseParams.put("consentType", consentType.name());
        }
        // The null check is needed because switching on a null enum throws a NullPointerException.
        if (cardConsentFlowEnum != null) {
            switch (cardConsentFlowEnum) {
                case ADD_CARD:
                    baseParams.put("consentPlace", "manage_payments");
                    return baseParams;
                case ADD_CARD_AND_PAY:
                    baseParams.put("consentPlace", "add_card");
                    return baseParams;
                case SAVED_CARD:
                    baseParams.put("consentPlace", "saved_card");
                    break;
            }
        }
        return baseParams;
    }

    /**
     * defaultConsent is added after the consent fields and may be null, since it is a boxed
     * Boolean.
     */
    public final void trackSaveConsentShown(AuthModel authModel, ConsentType consentType, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4, Boolean bool) {
        EventLogger.Companion companion = EventLogger.Companion;
        Map consentParams = consentParams(authModel, consentType, cardConsentFlowEnum, str, str2, str3, str4);
        consentParams.put("defaultConsent", bool);
        AnalyticsRegistry registry = AnalyticsRegistry.INSTANCE;
        EventLogger.Companion.logEvent("SaveConsentShown", consentParams);
    }

    public final void trackPrimarySaveConsentDisplayed(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4) {
        EventLogger.Companion companion = EventLogger.Companion;
        // The consent type is passed as null here, so displayed events never carry consentType.
        EventLogger.Companion.logEvent("PrimarySaveConsentDisplayed", consentParams(authModel, null, cardConsentFlowEnum, str, str2, str3, str4));
    }

    public final void trackPrimarySaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, boolean z, String str, String str2, String str3, String str4) {
        // The choice goes in as the granted flag, which yields "consentGranted" or
        // "consentDenied".
        trackConsentInteraction("PrimarySaveConsentInteracted", authModel, cardConsentFlowEnum, null, Boolean.valueOf(z), null, str, str2, str3, str4);
    }

    public final void trackSecondarySaveConsentDisplayed(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, String str, String str2, String str3, String str4) {
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("SecondarySaveConsentDisplayed", consentParams(authModel, null, cardConsentFlowEnum, str, str2, str3, str4));
    }

    public final void trackSecondarySaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, boolean z, String str, String str2, String str3, String str4) {
        trackConsentInteraction("SecondarySaveConsentInteracted", authModel, cardConsentFlowEnum, null, Boolean.valueOf(z), null, str, str2, str3, str4);
    }

    public final void trackSaveConsentInteracted(AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, boolean z, boolean z2, String str, String str2, String str3, String str4) {
        // Here z is the selection flag and z2 the manual flag. For example, z = true and z2 =
        // false log Interactiontype "Select" with interactionMode "Auto".
        trackConsentInteraction("SaveConsentInteracted", authModel, cardConsentFlowEnum, Boolean.valueOf(z), null, Boolean.valueOf(z2), str, str2, str3, str4);
    }

    /**
     * Only non-null flags add keys. selected and granted both write Interactiontype, so if both
     * were given the granted value would overwrite the selected one; the callers here pass exactly
     * one of them.
     */
    private final void trackConsentInteraction(String eventName, AuthModel authModel, CardConsentFlowEnum cardConsentFlowEnum, Boolean selected, Boolean granted, Boolean manual, String str, String str2, String str3, String str4) {
        HashMap<String, Object> consentParams = consentParams(authModel, null, cardConsentFlowEnum, str, str2, str3, str4);
        if (selected != null) {
            boolean booleanValue = selected;
            consentParams.put("Interactiontype", booleanValue ? "Select" : "Deselect");
        }
        if (granted != null) {
            boolean booleanValue = granted;
            consentParams.put("Interactiontype", booleanValue ? "consentGranted" : "consentDenied");
        }
        if (manual != null) {
            boolean booleanValue = manual;
            consentParams.put("interactionMode", booleanValue ? "Manual" : "Auto");
        }
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent(eventName, consentParams);
    }

    public final void trackSaveConsentKnowMore(AuthModel authModel, ConsentType consentType, String str, String str2, String str3, String str4) {
        EventLogger.Companion companion = EventLogger.Companion;
        // Know-more events carry the consent type but no flow, so consentPlace is never set.
        EventLogger.Companion.logEvent("SaveConsentKnowMore", consentParams(authModel, consentType, null, str, str2, str3, str4));
    }

    public static void trackOtpSmsReceived$default(CardAnalytics cardAnalytics, AuthModel authModel, String str, boolean z, String str2, String str3, String str4, String str5, int i) {
        // Masks 0x10, 0x20 and 0x40 default brand, type and issuer to null. For example, i = 0x70
        // logs the event with all three card fields null.
        cardAnalytics.trackOtpSmsReceived(authModel, str, z, str2, (i & 0x10) != 0 ? null : str3, (i & 0x20) != 0 ? null : str4, (i & 0x40) != 0 ? null : str5);
    }

    /**
     * str is the URL, z is whether the SMS matched the configuration, and str2 holds the failing
     * parameters, which are recorded only when z is false.
     */
    public final void trackOtpSmsReceived(AuthModel authModel, String str, boolean z, String str2, String str3, String str4, String str5) {
        Map cardParams = cardParams(authModel, str3, str4, str5);
        cardParams.put("smsConfigMatchStatus", Boolean.valueOf(z));
        cardParams.put("URL", str);
        if (!z) {
            cardParams.put("smsConfigMatchFailParams", str2);
        }
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("OtpSmsReceived", cardParams);
    }

    public static void trackOtpConfigCheck$default(AuthModel authModel, boolean z, boolean z2, String str, String str2, String str3, String str4, String str5, int i) {
        // Masks 0x20, 0x40 and 0x80 default the sixth to eighth arguments, the three card fields,
        // to null.
        trackOtpConfigCheck(authModel, z, z2, str, str2, (i & 0x20) != 0 ? null : str3, (i & 0x40) != 0 ? null : str4, (i & 0x80) != 0 ? null : str5);
    }

    /**
     * Argument order differs from key order: str becomes configMatchFailParams and str2 becomes
     * otpPageUrl, z is the message-permission flag and z2 the match status. Because of the catch,
     * a failure while building the map or logging never reaches the caller, unlike in the other
     * track methods.
     */
    public static void trackOtpConfigCheck(AuthModel authModel, boolean z, boolean z2, String str, String str2, String str3, String str4, String str5) {
        // Any failure is wrapped in a Result and discarded.
        try {
            Result.Companion resultCompanion = Result.Companion;
            HashMap<String, Object> cardParams = INSTANCE.cardParams(authModel, str3, str4, str5);
            cardParams.put("msgPermissionGranted", Boolean.valueOf(z));
            cardParams.put("configMatchStatus", Boolean.valueOf(z2));
            cardParams.put("otpPageUrl", str2);
            cardParams.put("configMatchFailParams", str);
            EventLogger.Companion companion = EventLogger.Companion;
            EventLogger.Companion.logEvent("OtpConfigCheck", cardParams);
            Result.constructor_impl(cardParams);
        } catch (Throwable th) {
            Result.Companion resultCompanion = Result.Companion;
            Result.constructor_impl(FailureChecker.createFailure(th));
        }
    }

    public final void trackOtpUrlTraversed(AuthModel authModel, String str, String str2, String str3, String str4) {
        Map cardParams = cardParams(authModel, str2, str3, str4);
        cardParams.put("URL", str);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("OtpUrlTraversed", cardParams);
    }

    public static void trackEvent$default(CardAnalytics cardAnalytics, AuthModel authModel, String str, String str2, String str3, String str4, int i) {
        cardAnalytics.trackEvent(authModel, str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 0x10) != 0 ? null : str4);
    }

    /**
     * str is the event name itself, so any event can be logged with just the base and card fields.
     */
    public final void trackEvent(AuthModel authModel, String str, String str2, String str3, String str4) {
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent(str, cardParams(authModel, str2, str3, str4));
    }

    /**
     * Here the interaction type comes before the URL.
     */
    public final void trackOtpCardInteraction(AuthModel authModel, String str, String str2, String str3, String str4, String str5) {
        Map cardParams = cardParams(authModel, str3, str4, str5);
        cardParams.put("Interactiontype", str);
        cardParams.put("URL", str2);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("OTPCardInteraction", cardParams);
    }

    /**
     * Argument order is the reverse of trackOtpCardInteraction: the URL comes first and the
     * interaction type second.
     */
    public final void trackOtpReceivedInteraction(AuthModel authModel, String str, String str2, String str3, String str4, String str5) {
        Map cardParams = cardParams(authModel, str3, str4, str5);
        cardParams.put("Interactiontype", str2);
        cardParams.put("URL", str);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("OTPReceivedInteraction", cardParams);
    }

    public final void trackOtpCardDisplayed(AuthModel authModel, String str, String str2, String str3, String str4) {
        Map cardParams = cardParams(authModel, str2, str3, str4);
        cardParams.put("URL", str);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("OTPCardDisplayed", cardParams);
    }

    public final void trackOtpReceivedDisplay(AuthModel authModel, String str, String str2, String str3, String str4) {
        Map cardParams = cardParams(authModel, str2, str3, str4);
        cardParams.put("URL", str);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("OTPReceivedDisplay", cardParams);
    }

    /**
     * All three card fields are put even when null, so the keys are present with null values.
     */
    private final HashMap<String, Object> cardParams(AuthModel authModel, String str, String str2, String str3) {
        HashMap<String, Object> baseParams = baseParams(authModel);
        baseParams.put("cardBrand", str);
        baseParams.put("cardType", str2);
        baseParams.put("cardIssuer", str3);
        return baseParams;
    }

    /**
     * Nothing is logged when binInfo is null. z true records "goback" and false records
     * "continue".
     */
    public static void trackPayConfirmMessageInteraction(AuthModel authModel, BinInfo binInfo, boolean z) {
        if (binInfo != null) {
            Map instrumentParams = INSTANCE.instrumentParams(authModel, binInfo);
            if (z) {
                instrumentParams.put("Interactiontype", "goback");
            } else {
                instrumentParams.put("Interactiontype", "continue");
            }
            EventLogger.Companion companion = EventLogger.Companion;
            EventLogger.Companion.logEvent("PayConfirmMessageInteraction", instrumentParams);
        }
    }

    public final void trackAddCardCvvPay(AuthModel authModel) {
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("AddCardCVVpay", baseParams(authModel));
    }

    public final void trackCardSaveInitiated(AuthModel authModel) {
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("CardSaveInitiated", baseParams(authModel));
    }

    public final void trackCardSaved(AuthModel authModel) {
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("CardSaved", baseParams(authModel));
    }

    /**
     * savedCardDetails must be non-null, since its getters are called directly; its card token is
     * logged as cardAlias.
     */
    public final void trackSavedCardSelected(AuthModel authModel, boolean z, boolean z2, SavedCardDetails savedCardDetails) {
        AbstractMap cardParams = cardParams(authModel, savedCardDetails.getCardBrand(), savedCardDetails.getCardType(), savedCardDetails.getCardIssuer());
        cardParams.put("cardAlias", savedCardDetails.getCardToken());
        cardParams.put("sfaEligible", Boolean.valueOf(z));
        cardParams.put("sfaEnrolled", Boolean.valueOf(z2));
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("savedCardSelected", cardParams);
    }

    public static void trackPaymentAttempted$default(CardAnalytics cardAnalytics, AuthModel authModel, boolean z, boolean z2, boolean z3, ConsentType consentType, boolean z4, SavedCardDetails savedCardDetails, int i) {
        cardAnalytics.trackPaymentAttempted(authModel, z, z2, z3, consentType, z4, (i & 0x40) != 0 ? null : savedCardDetails);
    }

    /**
     * z2 marks a saved card and drives both instrumentSubType and isSavedCard. z is the SFA
     * enrolment flag, z3 the SFA payment flag and z4 whether this is the primary attempt. Card
     * fields come only from a non-null savedCardDetails.
     */
    public final void trackPaymentAttempted(AuthModel authModel, boolean z, boolean z2, boolean z3, ConsentType consentType, boolean z4, SavedCardDetails savedCardDetails) {
        AbstractMap baseParams = baseParams(authModel);
        if (savedCardDetails != null) {
            baseParams.put("cardBrand", savedCardDetails.getCardBrand());
            baseParams.put("cardType", savedCardDetails.getCardType());
            baseParams.put("cardIssuer", savedCardDetails.getCardIssuer());
            baseParams.put("cardAlias", savedCardDetails.getCardToken());
        }
        baseParams.put("Instrumenttype", "card");
        if (!z2) {
            baseParams.put("instrumentSubType", "add_card");
        } else {
            baseParams.put("instrumentSubType", "saved_card");
        }
        baseParams.put("isSavedCard", Boolean.valueOf(z2));
        baseParams.put("isSfaEnrol", Boolean.valueOf(z));
        baseParams.put("isSfaPay", Boolean.valueOf(z3));
        // Unlike consentParams, a null consentType still puts the key, with a null value.
        baseParams.put("consentType", consentType == null ? null : consentType.name());
        baseParams.put("isPrimaryAttempt", Boolean.valueOf(z4));
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("PaymentAttempted", baseParams);
    }

    public static void trackPaymentStatus$default(CardAnalytics cardAnalytics, AuthModel authModel, CardTransactionType cardTransactionType, PaymentStatus paymentStatus, boolean z, int i) {
        // Bit 8 marks the webhook flag, which then defaults to true.
        cardAnalytics.trackPaymentStatus(authModel, cardTransactionType, paymentStatus, (i & 8) != 0 ? true : z);
    }

    /**
     * paymentStatus and cardTransactionType must be non-null, because name() and the switch would
     * throw on null. ACS maps to "saved_card", SAVE_CARD_AND_PAY maps to "add_card", and any other
     * type logs no instrumentSubType.
     */
    public final void trackPaymentStatus(AuthModel authModel, CardTransactionType cardTransactionType, PaymentStatus paymentStatus, boolean z) {
        AbstractMap baseParams = baseParams(authModel);
        String lowerCase = paymentStatus.name().toLowerCase();
        baseParams.put("paymentStatus", lowerCase);
        baseParams.put("Instrumenttype", "card");
        baseParams.put("webHooktriggered", Boolean.valueOf(z));
        switch (cardTransactionType) {
            case ACS:
                baseParams.put("instrumentSubType", "saved_card");
                break;
            case SAVE_CARD_AND_PAY:
                baseParams.put("instrumentSubType", "add_card");
                break;
        }
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("PaymentStatus", baseParams);
    }

    /**
     * str is logged as the cardAlias of the card chosen for deletion.
     */
    public final void trackDeleteCardSelected(AuthModel authModel, String str) {
        AbstractMap baseParams = baseParams(authModel);
        baseParams.put("cardAlias", str);
        EventLogger.Companion companion = EventLogger.Companion;
        EventLogger.Companion.logEvent("DeleteCardSelected", baseParams);
    }
}
