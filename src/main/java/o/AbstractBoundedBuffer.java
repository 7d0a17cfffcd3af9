package o;

abstract class AbstractBoundedBuffer<E> extends BufferBase<E> {
    protected final long maxQueueCapacity;

    AbstractBoundedBuffer(int capacity, int maxCapacity) {
        super(capacity);
        // maxCapacity must be at least 4, and the rounded initial capacity below the rounded
        // maximum.
        RangeChecks.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        RangeChecks.checkLessThan(PowerOfTwo.roundToPowerOfTwo(capacity), PowerOfTwo.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        // maxCapacity 100 rounds to 128 and is stored as 256.
        this.maxQueueCapacity = ((long) PowerOfTwo.roundToPowerOfTwo(maxCapacity)) << 1;
    }
}
