/*
 * Pairs an event with its target subscription and links packets through next for queueing. obtain
 * reuses the most recently released packet from a shared static pool, guarded by locking the pool
 * list. release clears a packet before returning it to the pool.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * An event waiting for delivery to one subscription; released packets are pooled for reuse.
 */
final class PendingEvent {
    private static final List<PendingEvent> pool = new ArrayList<>();

    Object event;
    EventSubscription subscription;
    PendingEvent next;

    private PendingEvent(Object event, EventSubscription subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    static PendingEvent obtain(EventSubscription subscription, Object event) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PendingEvent pending = pool.remove(size - 1);
                pending.event = event;
                pending.subscription = subscription;
                pending.next = null;
                return pending;
            }
        }
        return new PendingEvent(event, subscription);
    }

    static void release(PendingEvent pending) {
        // Clearing the references first means a pooled packet keeps no event, subscription or
        // queue neighbour alive.
        pending.event = null;
        pending.subscription = null;
        pending.next = null;
        synchronized (pool) {
            // The pool stops growing at 10000 packets; a packet released beyond that is left for
            // the garbage collector.
            if (pool.size() < 10000) {
                pool.add(pending);
            }
        }
    }
}
