/*
 * Static text helpers that trim whitespace from both ends and encode characters as UTF-8 bytes.
 */
package o;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers, as Kotlin's kotlin.text functions.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * The text without leading and trailing whitespace.
     */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        // Scans inward from both ends using Character.isWhitespace: for "  ab " start becomes 2
        // and end 4, giving "ab".
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        // The end > start check stops the second scan on all-blank text, which then yields an
        // empty sequence.
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /**
     * The characters' UTF-8 bytes.
     */
    public static byte[] valueOf(char[] chars) {
        return new String(chars).getBytes(StandardCharsets.UTF_8);
    }
}
