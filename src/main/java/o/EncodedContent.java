/*
 * Pairs a payload's byte array with its HSLToColor encoding. The constructor rejects a null for
 * either with a NullPointerException naming the argument, so neither getter ever returns null. The
 * array is kept as passed.
 */
package o;

/**
 * An event's payload bytes with the encoding they are written in.
 */
public final class EncodedContent {
    private final HSLToColor encoding;
    private final byte[] bytes;

    public EncodedContent(HSLToColor encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public HSLToColor getEncoding() {
        return this.encoding;
    }

    public byte[] getBytes() {
        return this.bytes;
    }
}
