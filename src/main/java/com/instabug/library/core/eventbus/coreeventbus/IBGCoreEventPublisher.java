/*
 * Holds the shared subscriber list. Subscribers join through IBGCoreEventSubscriber and leave by
 * disposing the handle that add returns.
 */
package com.instabug.library.core.eventbus.coreeventbus;

import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted core event to every current subscriber, on the posting thread, in
 * subscription order.
 */
public final class IBGCoreEventPublisher {

    /**
     * The list is copy-on-write, so a dispose during delivery does not disturb the loop that is
     * running.
     */
    private static final CopyOnWriteArrayList<IBGCoreEventSubscriber.Subscriber> subscribers = new CopyOnWriteArrayList<>();

    private IBGCoreEventPublisher() {
    }

    public static void post(IBGSdkCoreEvent event) {
        for (IBGCoreEventSubscriber.Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }

    static IBGDisposable add(IBGCoreEventSubscriber.Subscriber subscriber) {
        subscribers.add(subscriber);
        // Removes the first matching entry, so a subscriber added twice needs two disposes.
        return () -> subscribers.remove(subscriber);
    }
}
