/*
 * Declares two calls with no state of its own: one receives byte data, the other per-sample
 * metadata.
 */
package o;

/**
 * Takes the bytes of a sample from a ByteReader, then the sample's time, flags, size and offset.
 */
public interface SampleOutput {
    void writeData(ByteReader data, int length);

    void writeMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
