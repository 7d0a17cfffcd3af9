package o;

/**
 * Keeps the producer index, read and written through Unsafe at a fixed field offset.
 */
abstract class ProducerIndexedQueue<E> extends QueuePadding<E>
{
    protected long producerIndex;

    @Override
    public final long lvProducerIndex() {
        // Volatile read, so a consumer sees the latest index another thread published.
        return UnsafeAccessor.UNSAFE.getLongVolatile(this, ProducerIndexedQueue.P_INDEX_OFFSET);
    }

    // Ordered (lazy) store of the producer index.
    final void soProducerIndex(final long l) {
        UnsafeAccessor.UNSAFE.putOrderedLong(this, ProducerIndexedQueue.P_INDEX_OFFSET, l);
    }

    private static final long P_INDEX_OFFSET;

    static {
        // The offset is looked up by field name, so renaming producerIndex breaks this lookup.
        P_INDEX_OFFSET = UnsafeAccessor.fieldOffset(ProducerIndexedQueue.class, "producerIndex");
    }
}
