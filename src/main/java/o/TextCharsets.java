/*
 * UTF_8 refers to the same instance as StandardCharsets.UTF_8, and the class cannot be built.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets that text is read and written in.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
