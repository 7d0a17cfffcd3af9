/*
 * Holds one static null check that returns its argument, so a caller can check and assign in one
 * expression; it cannot be instantiated.
 */
package o;

/**
 * Argument checks for the stream code.
 */
public final class EmojiAppCompatButton {
    private EmojiAppCompatButton() {
    }

    /**
     * Returns the value, or throws a NullPointerException with the message when it is null.
     */
    public static <T> T InstrumentAction(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
