/*
 * Pairs a subscriber object with the reflected handler Method. invoke calls that method on the
 * subscriber, with the event as its only argument.
 */
package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * One subscriber object and the handler method that receives its events.
 */
final class EventSubscription {
    final Object subscriber;
    final Method method;
    /**
     * Volatile, so a change made on one thread is seen by threads delivering events. It starts as
     * true.
     */
    volatile boolean active = true;

    EventSubscription(Object subscriber, Method method) {
        this.subscriber = subscriber;
        this.method = method;
    }

    void invoke(Object event) throws InvocationTargetException, IllegalAccessException {
        // An exception thrown by the handler arrives wrapped in InvocationTargetException.
        method.invoke(subscriber, event);
    }
}
