/*
 * A stateless singleton read through INSTANCE, e.g. INSTANCE.defaultCvvLength(); the numbers are
 * constants, not read from any setting.
 */
package o;

/**
 * Card input limits used when a card's BIN details give no allowed lengths: a three-digit CVV and
 * card numbers of 12 to 19 digits.
 */
public final class CardLengthDefaults {
    public static final CardLengthDefaults INSTANCE = new CardLengthDefaults();

    private CardLengthDefaults() {
    }

    public int defaultCvvLength() {
        return 3;
    }

    public int defaultMinCardLength() {
        return 12;
    }

    public int defaultMaxCardLength() {
        return 19;
    }
}
