/*
 * Converts GraphQL query results for saved cards and card BIN lookups into the app's card models.
 * toSavedCardDetails and toBinInfo build consent data the same way. Each parses the consent type
 * by enum name with NONE as the fallback, builds optional know-more and enforced-consent blocks,
 * and collects the tokenisation message fields. toSavedCardModels maps a list of saved cards and
 * fills in default health where it is missing. toCardDetails turns a stored card plus a CVV into
 * payment details. Every method is static and keeps no state between calls.
 */
package o;

import com.alralin.commons.HealthStatus;
import com.alralin.commons.cards.BinInfo;
import com.alralin.commons.cards.BinMetaData;
import com.alralin.commons.cards.CardCategoryEnum;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentData;
import com.alralin.commons.cards.InstrumentHealth;
import com.alralin.commons.cards.SavedCardDetails;
import com.alralin.commons.cards.SavedCardModel;
import com.alralin.commons.cards.TokenizationEnforceData;
import com.alralin.commons.cards.TokenizationKnowMoreData;
import com.alralin.graphql.api.CardBinEligibilityQuery;
import com.alralin.graphql.api.GetSavedCardDetailQuery;
import com.alralin.graphql.api.GetSavedCardsListQuery;
import com.alralin.graphql.type.ConsentType;

import java.util.ArrayList;
import java.util.List;

public final class SavedCardMapper {
    /**
     * Shared instance for callers that want an object reference; the mapping methods are static
     * and do not use it.
     */
    public static final SavedCardMapper INSTANCE = new SavedCardMapper();

    private SavedCardMapper() {
    }

    /**
     * cardToken is copied into the result as is. Expiry, category and type of the saved card are
     * dereferenced without null checks, so the query data must carry them.
     */
    public static SavedCardDetails toSavedCardDetails(String cardToken, GetSavedCardDetailQuery.Data savedCardDetail) {
        com.alralin.commons.cards.ConsentType fromName;
        TokenizationKnowMoreData tokenizationKnowMoreData;
        TokenizationEnforceData tokenizationEnforceData;
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(savedCardDetail, "savedCardDetail");
        ConsentType consentType = savedCardDetail.getSavedCard().getConsentType();
        String rawValue = consentType == null ? null : consentType.getRawValue();
        // The raw consent value must match an enum constant name exactly. For example, a raw value
        // with no matching constant makes valueOf throw IllegalArgumentException, which is caught
        // here, and the consent type falls back to NONE below.
        if (rawValue != null) {
            try {
                fromName = com.alralin.commons.cards.ConsentType.valueOf(rawValue);
            } catch (IllegalArgumentException e) {
                fromName = null;
            }
        } else {
            fromName = null;
        }
        if (fromName == null) {
            fromName = com.alralin.commons.cards.ConsentType.NONE;
        }
        GetSavedCardDetailQuery.TokenisationKnowMoreDetails tokenisationDetailsKnowMoreDetails = savedCardDetail.getSavedCard().getTokenisationKnowMoreDetails();
        // No know-more block in the response gives null know-more data. An absent artwork inside
        // the block gives a null artwork source.
        if (tokenisationDetailsKnowMoreDetails == null) {
            tokenizationKnowMoreData = null;
        } else {
            String headerText = tokenisationDetailsKnowMoreDetails.getHeaderText();
            List<String> longMessages = tokenisationDetailsKnowMoreDetails.getLongMessages();
            List<String> bulletPointers = tokenisationDetailsKnowMoreDetails.getBulletPointers();
            GetSavedCardDetailQuery.Artwork1 artwork = tokenisationDetailsKnowMoreDetails.getArtwork();
            tokenizationKnowMoreData = new TokenizationKnowMoreData(headerText, longMessages, bulletPointers, artwork == null ? null : artwork.getSrc());
        }
        GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails tokenisationEnforcedConsentDetails = savedCardDetail.getSavedCard().getTokenisationEnforcedConsentDetails();
        if (tokenisationEnforcedConsentDetails == null) {
            tokenizationEnforceData = null;
        } else {
            // hasFinalAppeal is true only when both the title and the message are non-empty. For
            // example, title "X" with message "" gives false.
            GetSavedCardDetailQuery.FinalAppealDetails finalAppealDetails = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            // a final appeal is shown only when both its title and message are present
            boolean hasFinalAppeal = false;
            if (finalAppealDetails != null) {
                String title = finalAppealDetails.getTitle();
                if (!(title == null || title.length() == 0)) {
                    String message = finalAppealDetails.getMessage();
                    if (!(message == null || message.length() == 0)) {
                        hasFinalAppeal = true;
                    }
                }
            }
            String enforceHeaderText = tokenisationEnforcedConsentDetails.getHeaderText();
            List<String> enforceLongMessages = tokenisationEnforcedConsentDetails.getLongMessages();
            List<String> enforceBulletPointers = tokenisationEnforcedConsentDetails.getBulletPointers();
            GetSavedCardDetailQuery.Artwork2 enforceArtwork = tokenisationEnforcedConsentDetails.getArtwork();
            String src = enforceArtwork == null ? null : enforceArtwork.getSrc();
            // Title and message are passed through whatever hasFinalAppeal is, so consumers must
            // check the flag rather than the strings.
            GetSavedCardDetailQuery.FinalAppealDetails appealForTitle = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            String appealTitle = appealForTitle == null ? null : appealForTitle.getTitle();
            GetSavedCardDetailQuery.FinalAppealDetails appealForMessage = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            tokenizationEnforceData = new TokenizationEnforceData(enforceHeaderText, enforceLongMessages, enforceBulletPointers, src, hasFinalAppeal, appealTitle, appealForMessage == null ? null : appealForMessage.getMessage());
        }
        String cardNumber = savedCardDetail.getSavedCard().getCardNumber();
        String year = savedCardDetail.getSavedCard().getExpiry().getYear();
        String month = savedCardDetail.getSavedCard().getExpiry().getMonth();
        // The category is stored by its enum constant name, not its raw GraphQL value.
        String category = savedCardDetail.getSavedCard().getCategory().name();
        String issuer = savedCardDetail.getSavedCard().getIssuer();
        String typeName = savedCardDetail.getSavedCard().getType().getName();
        String nickname = savedCardDetail.getSavedCard().getNickname();
        String nameOnCard = savedCardDetail.getSavedCard().getNameOnCard();
        boolean isExpired = savedCardDetail.getSavedCard().getExpiry().isExpired();
        // The card type's artwork list goes through firstOrNull. A null result leaves the artwork
        // source null.
        GetSavedCardDetailQuery.Artwork typeArtwork = ArrayListFactory.firstOrNull(savedCardDetail.getSavedCard().getType().getArtwork());
        String artworkSrc = typeArtwork == null ? null : typeArtwork.getSrc();
        GetSavedCardDetailQuery.SavedCard savedCard = savedCardDetail.getSavedCard();
        GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages = savedCard.getTokenisationMessages();
        String consentMessage;
        // The consent message becomes "" when the messages block or the message is missing. The
        // other message fields below stay null in that case.
        if (tokenisationMessages == null) {
            consentMessage = "";
        } else {
            consentMessage = tokenisationMessages.getConsentMessage();
            if (consentMessage == null) {
                consentMessage = "";
            }
        }
        GetSavedCardDetailQuery.TokenisationMessages messagesForInfo = savedCard.getTokenisationMessages();
        String consentInfoText = messagesForInfo == null ? null : messagesForInfo.getConsentInfoText();
        GetSavedCardDetailQuery.TokenisationMessages messagesForDisable = savedCard.getTokenisationMessages();
        String disableMessage = messagesForDisable == null ? null : messagesForDisable.getDisableMessage();
        GetSavedCardDetailQuery.TokenisationMessages messagesForPennyDrop = savedCard.getTokenisationMessages();
        String pennyDropInfoText = messagesForPennyDrop == null ? null : messagesForPennyDrop.getPennyDropInfoText();
        GetSavedCardDetailQuery.TokenisationMessages messagesForBackground = savedCard.getTokenisationMessages();
        String backgroundColor = messagesForBackground == null ? null : messagesForBackground.getBackgroundColor();
        GetSavedCardDetailQuery.TokenisationMessages messagesForTextColor = savedCard.getTokenisationMessages();
        String textColor = messagesForTextColor == null ? null : messagesForTextColor.getTextColor();
        // A missing preselect flag counts as false.
        Boolean preSelectConsent = savedCard.getPreSelectConsent();
        boolean preSelect = preSelectConsent == null ? false : preSelectConsent.booleanValue();
        // The consent data built above is nested inside the saved-card details as their last
        // argument.
        return new SavedCardDetails(cardToken, cardNumber, year, month, category, issuer, typeName, nickname, nameOnCard, isExpired, artworkSrc, new ConsentData(fromName, consentMessage, consentInfoText, disableMessage, pennyDropInfoText, backgroundColor, textColor, tokenizationKnowMoreData, tokenizationEnforceData, preSelect));
    }

    /**
     * Expiry month and year are stored as strings and parsed here. "07" gives 7, and a non-numeric
     * string throws NumberFormatException.
     */
    public static CardDetails toCardDetails(SavedCardDetails savedCardInfo, String cvv) {
        Intrinsics.checkNotNullParameter(savedCardInfo, "savedCardInfo");
        Intrinsics.checkNotNullParameter(cvv, "cvv");
        String cardNumber = savedCardInfo.getCardNumber();
        int expiryMonth = Integer.parseInt(savedCardInfo.getCardExpiryMonth());
        int expiryYear = Integer.parseInt(savedCardInfo.getCardExpiryYear());
        String nameOnCard = savedCardInfo.getNameOnCard();
        // fallback starts as "" and is first used as the default name on card. It is then replaced
        // by the nickname when one is present, and it ends up as the nickname argument. Strings
        // are immutable, so nameOnCard keeps "" even after fallback changes.
        String fallback = "";
        if (nameOnCard == null) {
            nameOnCard = fallback;
        }
        String nickname = savedCardInfo.getNickname();
        if (nickname != null) {
            fallback = nickname;
        }
        return new CardDetails(cardNumber, cvv, expiryMonth, expiryYear, nameOnCard, fallback);
    }

    /**
     * Produces one model per input card, in input order. An empty input list gives an empty list.
     */
    public static List<SavedCardModel> toSavedCardModels(List<GetSavedCardsListQuery.SavedCard> cardListFromGQL) {
        InstrumentHealth instrumentHealth;
        Intrinsics.checkNotNullParameter(cardListFromGQL, "cardListFromGQL");
        List<SavedCardModel> savedCards = new ArrayList<>();
        for (GetSavedCardsListQuery.SavedCard saveCard : cardListFromGQL) {
            GetSavedCardsListQuery.Health health = saveCard.getHealth();
            // When health is absent, both locals are cleared so the default health below applies.
            if (health == null) {
                health = null;
                instrumentHealth = null;
            } else {
                HealthStatus.Companion companion = HealthStatus.Companion;
                Boolean disablePayment = health.getDisablePayment();
                // The status comes from HealthStatus.Companion.getObject using the disable flag,
                // with a missing flag treated as false, and the health message.
                HealthStatus object = companion.getObject(disablePayment == null ? false : disablePayment.booleanValue(), health.getMessage());
                String message = health.getMessage();
                Boolean disablePaymentFlag = health.getDisablePayment();
                boolean paymentDisabled = disablePaymentFlag == null ? false : disablePaymentFlag.booleanValue();
                GetSavedCardsListQuery.Icon icon = health.getIcon();
                String iconSrc;
                // A missing icon or icon source becomes "".
                if (icon == null || (iconSrc = icon.getSrc()) == null) {
                    iconSrc = "";
                }
                // The last parameter, shouldBlockPayment, is passed as its declared default.
                instrumentHealth = new InstrumentHealth(object, message, paymentDisabled, iconSrc, health.getTextColor(), health.getBackgroundColor(), false);
            }
            if (health == null) {
                // With no health data the card is reported as UP with empty text and icon; the
                // last two parameters are passed as their declared defaults.
                instrumentHealth = new InstrumentHealth(HealthStatus.UP, "", false, "", "", null, false);
            }
            String cardNumber = saveCard.getCardNumber();
            // The raw category value is resolved through CardCategoryEnum.Companion.getObject and
            // stored as the resolved constant's name.
            String category = CardCategoryEnum.Companion.getObject(saveCard.getCategory().getRawValue()).name();
            // The card's token is carried into the model as its one-click token.
            String oneClickToken = saveCard.getToken();
            String month = saveCard.getExpiry().getMonth();
            String year = saveCard.getExpiry().getYear();
            String issuer = saveCard.getIssuer();
            String typeName = saveCard.getType().getName();
            GetSavedCardsListQuery.Artwork artwork = ArrayListFactory.firstOrNull(saveCard.getType().getArtwork());
            String src = artwork == null ? null : artwork.getSrc();
            String nickname = saveCard.getNickname();
            String nameOnCard = saveCard.getNameOnCard();
            Boolean isAvailable = saveCard.isAvailable();
            String errorMessage = saveCard.getErrorMessage();
            String promotionText = saveCard.getPromotionText();
            if (instrumentHealth != null) {
                savedCards.add(new SavedCardModel(cardNumber, category, oneClickToken, month, year, issuer, typeName, src, nickname, nameOnCard, isAvailable, errorMessage, promotionText, instrumentHealth));
                continue;
            }
            Intrinsics.throwUninitializedPropertyAccessException("savedCardHealth");
            throw null;
        }
        return savedCards;
    }

    /**
     * A null BIN lookup result maps to null rather than throwing.
     */
    public static BinInfo toBinInfo(CardBinEligibilityQuery.CardBinDetails cardBinDetails) {
        TokenizationKnowMoreData tokenizationKnowMoreData;
        TokenizationEnforceData tokenizationEnforceData;
        String iconSrc;
        if (cardBinDetails == null) {
            return null;
        }
        // CVV and card number length ranges are the minimum and maximum of the lists the type
        // reports. For example, CVV lengths [3, 4] give min 3 and max 4. A null min or max from an
        // empty list falls back to the CardLengthDefaults value for that bound.
        Object maxCvv = ArrayListFactory.maxOrNull((Iterable) cardBinDetails.getType().getCvvLength());
        int maxCvvLength = maxCvv == null ? CardLengthDefaults.INSTANCE.defaultCvvLength() : ((Number) maxCvv).intValue();
        Object minCvv = ArrayListFactory.minOrNull((Iterable) cardBinDetails.getType().getCvvLength());
        // The same default CVV length is used for both bounds, so an empty CVV list gives a single
        // fixed length.
        int minCvvLength = minCvv == null ? CardLengthDefaults.INSTANCE.defaultCvvLength() : ((Number) minCvv).intValue();
        Object maxValid = ArrayListFactory.maxOrNull((Iterable) cardBinDetails.getType().getValidLength());
        int maxCardLength = maxValid == null ? CardLengthDefaults.INSTANCE.defaultMaxCardLength() : ((Number) maxValid).intValue();
        Object minValid = ArrayListFactory.minOrNull((Iterable) cardBinDetails.getType().getValidLength());
        int minCardLength = minValid == null ? CardLengthDefaults.INSTANCE.defaultMinCardLength() : ((Number) minValid).intValue();
        CardBinEligibilityQuery.Artwork artwork = ArrayListFactory.firstOrNull(cardBinDetails.getType().getArtwork());
        String src = artwork == null ? null : artwork.getSrc();
        // Type name, issuer, the four length bounds and the first artwork source make up the BIN
        // metadata.
        BinMetaData binMetaData = new BinMetaData(cardBinDetails.getType().getName(), cardBinDetails.getIssuer(), minCvvLength, maxCvvLength, minCardLength, maxCardLength, src);
        CardBinEligibilityQuery.Health health = cardBinDetails.getHealth();
        // Unlike the saved-card list, missing health here leaves instrumentHealth null instead of
        // defaulting to UP.
        InstrumentHealth instrumentHealth = null;
        if (health != null) {
            HealthStatus.Companion companion = HealthStatus.Companion;
            Boolean disablePayment = health.getDisablePayment();
            HealthStatus status = companion.getObject(disablePayment == null ? false : disablePayment.booleanValue(), health.getMessage());
            String message = health.getMessage();
            Boolean disablePaymentFlag = health.getDisablePayment();
            boolean paymentDisabled = disablePaymentFlag == null ? false : disablePaymentFlag.booleanValue();
            CardBinEligibilityQuery.Icon icon = health.getIcon();
            if (icon == null || (iconSrc = icon.getSrc()) == null) {
                iconSrc = "";
            }
            String textColor = health.getTextColor();
            String backgroundColor = health.getBackgroundColor();
            CardBinEligibilityQuery.DownHealthPolicy downHealthPolicy = cardBinDetails.getDownHealthPolicy();
            boolean shouldBlockPayment = false;
            // shouldBlockPayment follows the down-health policy's shouldBlock flag. It is false
            // when the policy or the flag is missing.
            Boolean shouldBlock = downHealthPolicy == null ? null : downHealthPolicy.getShouldBlock();
            if (shouldBlock != null) {
                shouldBlockPayment = shouldBlock.booleanValue();
            }
            instrumentHealth = new InstrumentHealth(status, message, paymentDisabled, iconSrc, textColor, backgroundColor, shouldBlockPayment);
        }
        // The consent type resolves the same way as in toSavedCardDetails: an unknown or missing
        // raw value becomes NONE.
        ConsentType consentType = cardBinDetails.getConsentType();
        String rawValue = consentType == null ? null : consentType.getRawValue();
        com.alralin.commons.cards.ConsentType fromName = null;
        if (rawValue != null) {
            try {
                fromName = com.alralin.commons.cards.ConsentType.valueOf(rawValue);
            } catch (IllegalArgumentException e) {
            }
        }
        if (fromName == null) {
            fromName = com.alralin.commons.cards.ConsentType.NONE;
        }
        // Know-more data is built as in toSavedCardDetails, from this query's own types.
        CardBinEligibilityQuery.TokenisationKnowMoreDetails tokenisationDetailsKnowMoreDetails = cardBinDetails.getTokenisationKnowMoreDetails();
        if (tokenisationDetailsKnowMoreDetails == null) {
            tokenizationKnowMoreData = null;
        } else {
            String headerText = tokenisationDetailsKnowMoreDetails.getHeaderText();
            List<String> longMessages = tokenisationDetailsKnowMoreDetails.getLongMessages();
            List<String> bulletPointers = tokenisationDetailsKnowMoreDetails.getBulletPointers();
            CardBinEligibilityQuery.Artwork1 knowMoreArtwork = tokenisationDetailsKnowMoreDetails.getArtwork();
            tokenizationKnowMoreData = new TokenizationKnowMoreData(headerText, longMessages, bulletPointers, knowMoreArtwork == null ? null : knowMoreArtwork.getSrc());
        }
        CardBinEligibilityQuery.TokenisationEnforcedConsentDetails tokenisationEnforcedConsentDetails = cardBinDetails.getTokenisationEnforcedConsentDetails();
        if (tokenisationEnforcedConsentDetails == null) {
            tokenizationEnforceData = null;
        } else {
            // The final appeal flag again needs both a non-empty title and a non-empty message.
            CardBinEligibilityQuery.FinalAppealDetails finalAppealDetails = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            // a final appeal is shown only when both its title and message are present
            boolean hasFinalAppeal = false;
            if (finalAppealDetails != null) {
                String title = finalAppealDetails.getTitle();
                if (!(title == null || title.length() == 0)) {
                    String appealMessage = finalAppealDetails.getMessage();
                    if (!(appealMessage == null || appealMessage.length() == 0)) {
                        hasFinalAppeal = true;
                    }
                }
            }
            String enforceHeaderText = tokenisationEnforcedConsentDetails.getHeaderText();
            List<String> enforceLongMessages = tokenisationEnforcedConsentDetails.getLongMessages();
            List<String> enforceBulletPointers = tokenisationEnforcedConsentDetails.getBulletPointers();
            CardBinEligibilityQuery.Artwork2 enforceArtwork = tokenisationEnforcedConsentDetails.getArtwork();
            String enforceArtworkSrc = enforceArtwork == null ? null : enforceArtwork.getSrc();
            // Appeal title and message are passed through regardless of the flag.
            CardBinEligibilityQuery.FinalAppealDetails appealForTitle = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            String appealTitle = appealForTitle == null ? null : appealForTitle.getTitle();
            CardBinEligibilityQuery.FinalAppealDetails appealForMessage = tokenisationEnforcedConsentDetails.getFinalAppealDetails();
            tokenizationEnforceData = new TokenizationEnforceData(enforceHeaderText, enforceLongMessages, enforceBulletPointers, enforceArtworkSrc, hasFinalAppeal, appealTitle, appealForMessage == null ? null : appealForMessage.getMessage());
        }
        String bin = cardBinDetails.getBin();
        String issuer = cardBinDetails.getIssuer();
        // Subscription support is passed as a nullable Boolean, so a missing value stays null.
        Boolean supportsSubscription = cardBinDetails.getSupportsSubscription();
        // blockOnDown reads the same policy flag as shouldBlockPayment but is computed even when
        // health is absent. This keeps the BIN-level flag available without a health object.
        CardBinEligibilityQuery.DownHealthPolicy blockPolicy = cardBinDetails.getDownHealthPolicy();
        Boolean blockFlag = blockPolicy == null ? null : blockPolicy.getShouldBlock();
        boolean blockOnDown = blockFlag == null ? false : blockFlag.booleanValue();
        // The consent message defaults to "" while the other tokenisation texts stay null, as in
        // toSavedCardDetails.
        CardBinEligibilityQuery.TokenisationMessages tokenisationMessages = cardBinDetails.getTokenisationMessages();
        String consentMessage;
        if (tokenisationMessages == null) {
            consentMessage = "";
        } else {
            consentMessage = tokenisationMessages.getConsentMessage();
            if (consentMessage == null) {
                consentMessage = "";
            }
        }
        CardBinEligibilityQuery.TokenisationMessages messagesForInfo = cardBinDetails.getTokenisationMessages();
        String consentInfoText = messagesForInfo == null ? null : messagesForInfo.getConsentInfoText();
        CardBinEligibilityQuery.TokenisationMessages messagesForDisable = cardBinDetails.getTokenisationMessages();
        String disableMessage = messagesForDisable == null ? null : messagesForDisable.getDisableMessage();
        CardBinEligibilityQuery.TokenisationMessages messagesForPennyDrop = cardBinDetails.getTokenisationMessages();
        String pennyDropInfoText = messagesForPennyDrop == null ? null : messagesForPennyDrop.getPennyDropInfoText();
        CardBinEligibilityQuery.TokenisationMessages messagesForBackground = cardBinDetails.getTokenisationMessages();
        String consentBackgroundColor = messagesForBackground == null ? null : messagesForBackground.getBackgroundColor();
        CardBinEligibilityQuery.TokenisationMessages messagesForTextColor = cardBinDetails.getTokenisationMessages();
        String consentTextColor = messagesForTextColor == null ? null : messagesForTextColor.getTextColor();
        // A missing preselect flag counts as false.
        Boolean preSelectConsent = cardBinDetails.getPreSelectConsent();
        boolean preSelect = preSelectConsent == null ? false : preSelectConsent.booleanValue();
        // The bin, metadata, issuer, optional health, subscription support, block flag and consent
        // data together make up the returned BinInfo.
        return new BinInfo(bin, binMetaData, issuer, instrumentHealth, supportsSubscription, blockOnDown, new ConsentData(fromName, consentMessage, consentInfoText, disableMessage, pennyDropInfoText, consentBackgroundColor, consentTextColor, tokenizationKnowMoreData, tokenizationEnforceData, preSelect));
    }
}
