/*
 * Delivers posted events to subscribers on one executor task at a time. enqueue adds a pooled
 * PendingEvent to the queue and, if no runner is active, submits this runner to the dispatcher's
 * executor. run drains the queue through the dispatcher, waiting up to 1000 poll units for more
 * before stopping. isRunning is set and cleared under this object's lock, so no second drain task
 * is submitted while one is active.
 */
package o;

import java.util.logging.Level;

final class
EventQueueRunner implements Runnable, EventPoster {
    private final EventDispatcher dispatcher;
    private volatile boolean isRunning;
    private final PendingEventQueue queue;

    EventQueueRunner(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new PendingEventQueue();
    }

    @Override
    public void enqueue(EventSubscription subscription, Object event) {
        PendingEvent packet = PendingEvent.obtain(subscription, event);
        synchronized (this) {
            this.queue.enqueue(packet);
            // Only the first enqueue after a stop submits a task. Later ones just add to the queue
            // for the active runner.
            if (!this.isRunning) {
                this.isRunning = true;
                this.dispatcher.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void
    run() {
        boolean stopped = false;
        try {
            while (true) {
                // A timed wait keeps the runner alive briefly for bursts of events instead of
                // resubmitting per event.
                PendingEvent pending = this.queue.poll(1000);
                if (pending == null) {
                    // Re-check under the lock so a concurrent enqueue is not missed before stopping.
                    synchronized (this) {
                        pending = this.queue.poll();
                        if (pending == null) {
                            this.isRunning = false;
                            stopped = true;
                            return;
                        }
                    }
                }
                this.dispatcher.invokeSubscriber(pending);
            }
        } catch (InterruptedException e) {
            this.dispatcher.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Reached on interruption or a subscriber exception. The flag is cleared so the next
            // enqueue starts a fresh runner. Events already queued wait until then.
            if (!stopped) {
                this.isRunning = false;
            }
        }
    }
}
