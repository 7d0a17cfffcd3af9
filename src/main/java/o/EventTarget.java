/*
 * Holds one Runnable. The static handleEvent runs it synchronously on the calling thread each time
 * it is called with this target.
 */
package o;

/**
 * The receiver of a reset: handleEvent runs its handler once for each item a stream emits.
 */
public class EventTarget {
    private final Runnable handler;

    public EventTarget(Runnable handler) {
        this.handler = handler;
    }

    public static void handleEvent(EventTarget target) {
        target.handler.run();
    }
}
