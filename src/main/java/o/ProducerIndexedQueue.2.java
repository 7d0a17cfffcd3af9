/*
 * Adds a producer index to the bounded array queue, read with a volatile load and updated by
 * compare-and-swap.
 */
package o;

abstract class ProducerIndexedQueue<E> extends BoundedArrayQueue<E>  {
    /**
     * Found by field name, so renaming producerIndex breaks it.
     */
    private static final long P_INDEX_OFFSET = UnsafeFields.fieldOffset(ProducerIndexedQueue.class, "producerIndex");

    private volatile long producerIndex;

    ProducerIndexedQueue(final int capacity) {
        super(capacity);
    }

    @Override
    public final long lvProducerIndex() {
        return producerIndex;
    }

    final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeFields.UNSAFE.compareAndSwapLong(this, P_INDEX_OFFSET, expect, newValue);
    }
}
