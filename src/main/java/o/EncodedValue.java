/*
 * Base of ASN.1 values: each subclass writes itself through encode. By default a value is both its
 * own encodable form and its own canonical form.
 */
package o;

import java.io.IOException;

/** An ASN.1 value that writes itself to an EncodingOutputStream. */
abstract class EncodedValue implements EncodableElement {

    abstract void encode(EncodingOutputStream out, boolean withTag) throws IOException;

    /** The value's canonical (DER) form; a value that has only one form is its own. */
    EncodedValue toCanonical() {
        return this;
    }

    @Override
    public EncodedValue toEncodedValue() {
        return this;
    }
}
