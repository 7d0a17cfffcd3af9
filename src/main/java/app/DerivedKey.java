/*
 * Holds a private copy of a slice of a byte array, so later writes to the source array do not
 * change the key.
 */
package app;

import o.DerivedParameters;

/**
 * A derived key: a copy of len bytes of the given array from offset.
 */
public final class DerivedKey implements DerivedParameters {
    private final byte[] key;

    public DerivedKey(byte[] key, int offset, int len) {
        this.key = new byte[len];
        // Example: from a 10-byte array, offset 2 and len 4 keep bytes 2 to 5; a slice that runs
        // past the array's end throws IndexOutOfBoundsException.
        System.arraycopy(key, offset, this.key, 0, len);
    }

    /**
     * Returns the held array itself, so writes through the result change the key.
     */
    public byte[] getKey() {
        return key;
    }
}
