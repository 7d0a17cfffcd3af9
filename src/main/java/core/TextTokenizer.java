/*
 * Stateless and reached through INSTANCE; it builds a new array on every call.
 */
package core;

import java.nio.charset.StandardCharsets;

/**
 * Turns a text into token ids for an embedding lookup: one id per UTF-8 byte (0 to 255), cut to
 * the asked length or padded with 0.
 */
public final class TextTokenizer {
    public static final TextTokenizer INSTANCE = new TextTokenizer();

    private TextTokenizer() {
    }

    public int[] tokenize(String text, int length) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] ids = new int[length];
        // Masking maps signed bytes to 0..255: é is the UTF-8 bytes 0xC3 0xA9, which give ids 195
        // and 169. A length of 0 gives an empty array.
        for (int i = 0; i < length && i < bytes.length; i++) {
            ids[i] = bytes[i] & 0xff;
        }
        return ids;
    }
}
