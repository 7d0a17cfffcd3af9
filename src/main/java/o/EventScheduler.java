/*
 * A one-method contract that takes the render context, the event record and a SendCallback to
 * notify.
 */
package o;

/**
 * Schedules a stamped event for its context's backend and tells the callback once it is taken.
 */
public interface EventScheduler {
    void schedule(RenderContext context, EventRecord event, SendCallback callback);
}
