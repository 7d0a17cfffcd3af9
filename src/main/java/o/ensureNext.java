/*
 * Hands events to the dispatcher's executor. Each enqueue call adds one pending event and submits
 * this runnable once, so each run takes one event from the queue; an empty queue at run time
 * throws IllegalStateException.
 */
package o;

class ensureNext implements Runnable, EventPoster {
    private final EventDispatcher dispatcher;
    private final PendingEventQueue pending;

    ensureNext(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.pending = new PendingEventQueue();
    }

    @Override
    public void enqueue(EventSubscription events, Object obj) {
        this.pending.enqueue(PendingEvent.obtain(events, obj));
        this.dispatcher.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        PendingEvent pendingPost = this.pending.poll();
        if (pendingPost != null) {
            this.dispatcher.invokeSubscriber(pendingPost);
            return;
        }
        throw new IllegalStateException("No pending post available");
    }
}
