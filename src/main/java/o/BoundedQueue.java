/*
 * Adds an upper bound to LinkedArrayQueue: maxCapacity must be at least 4 and must exceed
 * initialCapacity after power-of-two rounding, and the stored limit is twice the rounded maximum.
 */
package o;

abstract class BoundedQueue<E> extends LinkedArrayQueue<E> {
    protected final long maxQueueCapacity;

    BoundedQueue(int initialCapacity, int maxCapacity) {
        super(initialCapacity);
        RangeChecks.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        RangeChecks.checkLessThan(PowerOfTwo.roundToPowerOfTwo(initialCapacity), PowerOfTwo.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        this.maxQueueCapacity = ((long) PowerOfTwo.roundToPowerOfTwo(maxCapacity)) << 1;
    }
}
