/*
 * A single method that returns an array of len bytes from its implementation.
 */
package o;

/**
 * Hands out the given number of random bytes.
 */
interface RandomBytesSource {
    byte[] generate(int len);
}
