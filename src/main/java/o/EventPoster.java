/*
 * A one-method hand-off that pairs an event with the subscription meant to receive it.
 */
package o;

/**
 * Takes an event for one subscription and delivers it later, as EventQueueRunner does.
 */
interface EventPoster {
    void enqueue(EventSubscription subscription, Object event);
}
