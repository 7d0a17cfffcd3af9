/*
 * Declares the keyed-hash contract; the secret and the message are passed as array slices given by
 * offset and length.
 */
package o;

/**
 * A message authentication code: init with the secret, update with the message, doFinal for the
 * MAC.
 */
public interface MacEngine {
    void init(byte[] secret, int offset, int length);

    void reset();

    int getBlockSize();

    void update(byte[] input, int offset, int length);

    byte[] doFinal();

    int getMacSize();
}
