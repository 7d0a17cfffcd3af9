/*
 * Implementers report their expected byte count through sizeHint.
 */
package o;

/**
 * A stream limited to a known number of bytes.
 */
interface LimitedStream {
    int sizeHint();
}
