/*
 * Takes input as byte ranges through update and returns the result from digest.
 */
package o;

/**
 * A running message digest: update with input, digest to finish (which also resets it).
 */
public interface DigestEngine {
    void reset();

    void update(byte[] input, int offset, int length);

    byte[] digest();
}
