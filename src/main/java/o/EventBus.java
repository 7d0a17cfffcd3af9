/*
 * Declares only a nested Subscriber type, with one method that receives each event as an Object.
 */
package o;

/**
 * The app's event bus as its listeners see it.
 */
public interface EventBus {
    interface Subscriber {
        void onEvent(Object event);
    }
}
