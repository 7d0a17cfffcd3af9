/*
 * A stream that reports its byte count through sizeHint.
 */
package o;

/**
 * A stream that knows how many bytes it holds.
 */
interface SizedStream {
    int sizeHint();
}
