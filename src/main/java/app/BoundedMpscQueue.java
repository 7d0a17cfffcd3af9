/*
 * Fixed-capacity queue that many threads may offer into and one thread drains, built on the
 * JCTools array queue's indices and buffer. Producers race on a compare-and-set of the producer
 * index to claim a slot, then store the element into it. The consumer reads the slot at its own
 * index, clears it and advances the consumer index. A claimed slot can briefly still hold null, so
 * poll and peek spin until the producer's store becomes visible.
 */
package app;

import org.jctools.queues.MpscArrayQueue;
import org.jctools.util.UnsafeRefArrayAccess;

public class BoundedMpscQueue<E> extends MpscArrayQueue<E> {
    public BoundedMpscQueue(int capacity) {
        super(capacity);
    }

    public boolean offer(E element) {
        E item = element;
        long mask = this.mask;
        long lvProducerLimit = lvProducerLimit();
        // Claim a slot by advancing the producer index; the cached limit is refreshed from the consumer index when reached.
        while (true) {
            long lvProducerIndex = lvProducerIndex();
            if (lvProducerIndex >= lvProducerLimit) {
                // The limit is the first index a producer may not claim. With mask 7 (eight slots)
                // and consumer index 3, the limit is 11, so indices 3 to 10 are usable and index
                // 11 would overwrite the unconsumed slot of index 3.
                lvProducerLimit = mask + lvConsumerIndex() + 1;
                if (lvProducerIndex >= lvProducerLimit) {
                    // The queue is still full after the refresh, so the offer fails at once rather
                    // than blocking.
                    return false;
                }
                soProducerLimit(lvProducerLimit);
            }
            // A failed compare-and-set means another producer took this index first, so the loop
            // rereads the index and tries again.
            if (casProducerIndex(lvProducerIndex, 1 + lvProducerIndex)) {
                long calcCircularRefElementOffset = calcElementOffset(lvProducerIndex, mask);
                // The ordered store publishes the element after the slot is claimed; until it
                // lands, the consumer sees null in this slot.
                UnsafeRefArrayAccess.soElement(this.buffer, calcCircularRefElementOffset, item);
                return true;
            }
        }
    }

    /**
     * The consumer index is read and written without a compare-and-set, so only one thread may
     * poll or peek at a time.
     */
    public E poll() {
        long lpConsumerIndex = lpConsumerIndex();
        long calcCircularRefElementOffset = calcElementOffset(lpConsumerIndex, this.mask);
        Object[] buffer = this.buffer;
        Object lvRefElement = UnsafeRefArrayAccess.lvElement(buffer, calcCircularRefElementOffset);
        if (lvRefElement == null) {
            // A null slot with equal indices means the queue is empty rather than mid-store.
            if (lpConsumerIndex == lvProducerIndex()) {
                return null;
            }
            // A producer has claimed the slot but not yet stored its element.
            do {
                lvRefElement = UnsafeRefArrayAccess.lvElement(buffer, calcCircularRefElementOffset);
            } while (lvRefElement == null);
        }
        // The slot is nulled before the consumer index moves, so when a producer later reclaims
        // it, null there again means the element is not yet stored.
        UnsafeRefArrayAccess.soElement(buffer, calcCircularRefElementOffset, (Object) null);
        soConsumerIndex(lpConsumerIndex + 1);
        return (E) lvRefElement;
    }

    /**
     * Does the same lookup as poll, including the spin on a claimed but unstored slot, but leaves
     * the slot and the consumer index unchanged.
     */
    public E peek() {
        E[] buffer = this.buffer;
        long lpConsumerIndex = lpConsumerIndex();
        long calcCircularRefElementOffset = calcElementOffset(lpConsumerIndex, this.mask);
        Object lvRefElement = UnsafeRefArrayAccess.lvElement(buffer, calcCircularRefElementOffset);
        if (lvRefElement != null) {
            return (E) lvRefElement;
        }
        if (lpConsumerIndex == lvProducerIndex()) {
            return null;
        }
        do {
            lvRefElement = UnsafeRefArrayAccess.lvElement(buffer, calcCircularRefElementOffset);
        } while (lvRefElement == null);
        return (E) lvRefElement;
    }
}
