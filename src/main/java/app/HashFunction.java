/*
 * Callers feed update any number of times, then take the result with digest or finish.
 */
package app;

/**
 * A message digest that takes input in pieces and gives the hash of all of it.
 */
public interface HashFunction {
    void update(byte[] input, int offset, int length);

    byte[] digest();

    /** Writes the hash into out from offset and resets; returns the hash's length. */
    default int finish(byte[] out, int offset) {
        // out needs hash.length free bytes from offset, or arraycopy throws
        // IndexOutOfBoundsException.
        byte[] hash = digest();
        System.arraycopy(hash, 0, out, offset, hash.length);
        return hash.length;
    }

    String getName();

    int getOutputSize();
}
