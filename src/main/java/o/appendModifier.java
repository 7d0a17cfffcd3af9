/*
 * Holds two static helpers. One builds an ActivityResultContracts$GetContent from a message, and
 * the other tests text for blankness through the Kotlin standard library.
 */
package o;

/**
 * Text checks under the name the code calls.
 */
public final class appendModifier {

    private appendModifier() {
    }

    /** An error content with no title that shows the given text. */
    public static ActivityResultContracts$GetContent createErrorContentFor(String message) {
        return new ActivityResultContracts$GetContent("", message);
    }

    /** True when the text is empty or only whitespace. */
    public static boolean InstrumentAction(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
