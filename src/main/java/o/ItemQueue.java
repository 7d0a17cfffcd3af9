/*
 * A ConcurrentLinkedQueue of Objects, so producers and a draining thread can share it without
 * external locking.
 */
package o;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The queue that an inner observer keeps its items in until its parent drains them; the
 * capacity is only a hint, the queue grows as needed.
 */
public final class ItemQueue extends ConcurrentLinkedQueue<Object> {
    public ItemQueue(int capacityHint) {
        super();
    }
}
