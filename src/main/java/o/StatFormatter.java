/*
 * Parses the text as a double and reformats it with en-IN grouping; a parse failure or null falls
 * back to the input unchanged.
 */
package o;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats a numeric stat for display with the en-IN digit grouping (12,345); text that is not a
 * number is shown as given.
 */
public final class StatFormatter {
    private StatFormatter() {
    }

    public static String format(String value) {
        try {
            // The number instance rounds to three fraction digits, so "2.34567" is shown as
            // "2.346".
            return NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }
}
