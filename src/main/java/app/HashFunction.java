package app;

/**
 * A message digest that takes input in pieces and gives the hash of all of it.
 */
public interface HashFunction {
    void update(byte[] input, int offset, int length);

    byte[] digest();
}
