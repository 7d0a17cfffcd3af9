/*
 * Keeps a producer index that is read with a volatile load and written with an ordered store
 * through Unsafe.
 */
package o;

import org.jctools.util.UnsafeAccess;

abstract class ProducerIndexedQueue<E> extends QueuePadding<E>
{
    protected long producerIndex;

    public final long lvProducerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ProducerIndexedQueue.P_INDEX_OFFSET);
    }

    // Ordered (lazy) store of the producer index.
    final void soProducerIndex(final long l) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexedQueue.P_INDEX_OFFSET, l);
    }

    private static final long P_INDEX_OFFSET;

    static {
        // The string must stay equal to the field's name for the offset lookup to succeed.
        P_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedQueue.class, "producerIndex");
    }
}
