/*
 * Adds the block size to what HashFunction already offers.
 */
package app;

/**
 * A hash function that works on input blocks of a fixed size.
 */
public interface BlockHashFunction extends HashFunction {
    int getBlockSize();
}
