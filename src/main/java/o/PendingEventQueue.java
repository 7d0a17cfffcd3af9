/*
 * Appends at the tail and removes from the head under the queue's own monitor; enqueue wakes any
 * thread waiting in the timed poll.
 */
package o;

/**
 * First-in first-out queue of pending events, linked through PendingEvent.next.
 */
final class PendingEventQueue {
    private PendingEvent head;
    private PendingEvent tail;

    synchronized void enqueue(PendingEvent pending) {
        if (pending == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = pending;
            tail = pending;
        } else {
            head = tail = pending;
        }
        notifyAll();
    }

    synchronized PendingEvent poll() {
        PendingEvent pending = head;
        if (head != null) {
            head = head.next;
            // When the last packet leaves, tail is cleared as well, so the next enqueue starts a
            // new chain.
            if (head == null) {
                tail = null;
            }
        }
        return pending;
    }

    /** Waits up to maxMillis for an event when the queue is empty. */
    synchronized PendingEvent poll(int maxMillis) throws InterruptedException {
        if (head == null) {
            // Waits only once, so the result can still be null if the time runs out or another
            // taker empties the queue first; wait(0) waits until notified.
            wait(maxMillis);
        }
        return poll();
    }
}
