/*
 * Accumulator contract: add takes a long amount, increment takes no argument, and sum returns a
 * long.
 */
package o;

public interface ParcelableCompat {
    void add(long j);

    void increment();

    long sum();
}
