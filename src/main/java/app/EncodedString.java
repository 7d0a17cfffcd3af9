/*
 * Adds nothing to Utf8String; its constructor is package-private, so only package app can create
 * one.
 */
package app;

/** {@link Utf8String} under the name the PUBREL decoder uses. */
public final class EncodedString extends Utf8String {
    EncodedString(String value) {
        super(value);
    }
}
