/*
 * Checks text and bytes against MQTT's UTF-8 string rules and holds one such value. valueOf
 * enforces the byte length, Instrument rejects null characters and lone surrogates, and
 * InstrumentAction reports malformed bytes. toString decodes the bytes once and caches the text.
 */
package o;

import java.nio.charset.StandardCharsets;

/**
 * The MQTT client's own UTF-8 string, as package o names it: the HiveMQ client's string type,
 * whose constructors package o can't reach. It holds the encoded bytes or the string and makes
 * the other from it when asked.
 */
public class WindowInsetsCompat$Impl20 {
    /** Longest encoding that MQTT's two-byte length prefix can carry. */
    private static final int MAX_LENGTH = 65535;

    private byte[] binary;
    private String string;

    protected WindowInsetsCompat$Impl20(byte[] binary) {
        this.binary = binary;
    }

    protected WindowInsetsCompat$Impl20(String string) {
        this.string = string;
    }

    /** Throws when the string's UTF-8 encoding is longer than MQTT allows. */
    static void valueOf(String string, String name) {
        // The limit is on UTF-8 bytes, not chars. 65535 bytes passes and 65536 throws, and a
        // 40000-char string of two-byte letters such as é encodes to 80000 bytes and fails.
        if (string.getBytes(StandardCharsets.UTF_8).length > MAX_LENGTH) {
            throw new IllegalArgumentException(name + " [" + string + "] must not be longer than " + MAX_LENGTH + " bytes.");
        }
    }

    /** Throws when the string holds the null character or a lone surrogate, which MQTT forbids. */
    static void Instrument(String string, String name) {
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            // A high surrogate must be followed by a low one, which ++i then skips so the pair is
            // not checked twice. A low surrogate reached on its own is lone.
            boolean lone = Character.isHighSurrogate(c)
                    ? i + 1 >= string.length() || !Character.isLowSurrogate(string.charAt(++i))
                    : Character.isLowSurrogate(c);
            if (c == 0 || lone) {
                throw new IllegalArgumentException(name + " [" + string + "] must not contain the null character or a lone surrogate.");
            }
        }
    }

    /** True when the bytes are malformed: they hold a zero byte or are no valid UTF-8. */
    static boolean InstrumentAction(byte[] binary) {
        for (byte b : binary) {
            if (b == 0) {
                return true;
            }
        }
        try {
            // The decoder reports malformed input instead of replacing it, so any invalid sequence
            // throws and lands in the catch.
            StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(binary));
            return false;
        } catch (java.nio.charset.CharacterCodingException e) {
            return true;
        }
    }

    @Override
    public String toString() {
        if (string == null) {
            string = new String(binary, StandardCharsets.UTF_8);
        }
        return string;
    }
}
