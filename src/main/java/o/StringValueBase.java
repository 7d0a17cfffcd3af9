/*
 * Stores a UTF-8 byte array and renders it back as text; with copy false the caller's array is
 * kept, so later changes to that array show up in toString.
 */
package o;

import java.nio.charset.StandardCharsets;

/**
 * Base of the values that are backed by a string (MediaSessionBinder): from the text itself, or
 * from its UTF-8 bytes, copied when copy is set.
 */
public class StringValueBase {
    protected final byte[] bytes;

    protected StringValueBase(String text) {
        this(text.getBytes(StandardCharsets.UTF_8), false);
    }

    protected StringValueBase(byte[] bytes, boolean copy) {
        this.bytes = copy ? bytes.clone() : bytes;
    }

    @Override
    public String toString() {
        return new String(this.bytes, StandardCharsets.UTF_8);
    }
}
