/*
 * Declares seven private fields with getters but no setters or constructor, so a plain new
 * instance returns null from every getter.
 */
package o;

import java.util.List;

/** A saved card as the payment mock lists it. */
public class SavedCardDetails {
    private String cardId;
    private String title;
    private String maskedNumber;
    private CardExpiry expiry;
    private String cardType;
    private CardScheme scheme;
    private CardStatus status;

    public String getCardId() { return cardId; }
    public String getTitle() { return title; }
    public String getMaskedNumber() { return maskedNumber; }
    public CardExpiry getExpiry() { return expiry; }
    public String getCardType() { return cardType; }
    public CardScheme getScheme() { return scheme; }
    public CardStatus getStatus() { return status; }
}
