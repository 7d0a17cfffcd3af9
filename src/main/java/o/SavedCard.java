package o;

/** A saved card in the payment mock's card list. */
public final class SavedCard extends SavedCardDetails {
}
