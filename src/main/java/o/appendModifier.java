package o;

/**
 * Text checks under the name the code calls.
 */
public final class appendModifier {

    private appendModifier() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean InstrumentAction(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
