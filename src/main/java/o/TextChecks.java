package o;

/**
 * Text tests under the name these files call them by; blankness is StringChecks.Validator's rule.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // Turns the CharSequence into a String for the validator and passes null through as null.
        return StringChecks.Validator.isBlank(text == null ? null : text.toString());
    }

    /** Null or empty. */
    public static boolean isNullOrEmpty(String text) {
        // Whitespace counts here: " " is not empty, though isBlank accepts it.
        return text == null || text.isEmpty();
    }
}
