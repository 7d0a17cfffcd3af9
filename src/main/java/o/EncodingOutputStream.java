/*
 * Values are written by calling their own encode with this stream. writeEncoded emits one
 * identifier, length and contents triple to the wrapped stream. writeObject is the only method
 * that flushes. getSubStream returns this same stream, so nested values go out in the same form as
 * their parent.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ASN.1 output stream: writes encoded values, each with or without its identifier, as tag, length
 * and contents to the stream it wraps. This stream writes each value as it stands; a subclass
 * chooses another form (StreamArrayWriter writes the canonical one).
 */
class EncodingOutputStream {
    private final OutputStream os;

    EncodingOutputStream(OutputStream os) {
        this.os = os;
    }

    /** Writes the element's value with its identifier and flushes the stream. */
    public void writeObject(EncodableElement element) throws IOException {
        writeValue(element.toEncodedValue(), true);
        os.flush();
    }

    void writeValues(EncodedValue[] values) throws IOException {
        for (EncodedValue value : values) {
            value.encode(this, true);
        }
    }

    void writeElements(EncodableElement[] elements) throws IOException {
        for (EncodableElement element : elements) {
            element.toEncodedValue().encode(this, true);
        }
    }

    void writeValue(EncodedValue value, boolean withTag) throws IOException {
        value.encode(this, withTag);
    }

    /** The stream that nested values are written to. */
    EncodingOutputStream getSubStream() {
        return this;
    }

    /** Writes the identifier (when withTag), the definite length and the contents. */
    void writeEncoded(boolean withTag, int identifier, byte[] contents) throws IOException {
        if (withTag) {
            os.write(identifier);
        }
        writeLength(contents.length);
        os.write(contents, 0, contents.length);
    }

    private void writeLength(int length) throws IOException {
        // Short form: a length below 128 fits in one byte, so 5 is written as 0x05.
        if (length < 0x80) {
            os.write(length);
            return;
        }
        // Long form: first count the bytes the length needs. For example, 300 (0x012C) needs 2, so
        // 0x82 is written, then 0x01 and 0x2C, most significant byte first.
        int size = 0;
        for (int rest = length; rest != 0; rest >>>= 8) {
            size++;
        }
        os.write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            // OutputStream.write keeps only the low eight bits, so the shift alone selects each
            // byte.
            os.write(length >>> shift);
        }
    }
}
