package o;

import org.jctools.queues.BaseMpscLinkedArrayQueue;
import org.jctools.util.Pow2;
import org.jctools.util.RangeUtil;

abstract class AbstractBoundedBuffer<E> extends BaseMpscLinkedArrayQueue<E> {
    protected final long maxQueueCapacity;

    AbstractBoundedBuffer(int capacity, int maxCapacity) {
        super(capacity);
        // maxCapacity must be at least 4, and the rounded initial capacity below the rounded
        // maximum.
        RangeUtil.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        RangeUtil.checkLessThan(Pow2.roundToPowerOfTwo(capacity), Pow2.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        // maxCapacity 100 rounds to 128 and is stored as 256.
        this.maxQueueCapacity = ((long) Pow2.roundToPowerOfTwo(maxCapacity)) << 1;
    }
}
