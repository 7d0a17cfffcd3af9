/*
 * Public way in for features: subscribe adds the subscriber to IBGCoreEventPublisher's list and
 * returns the handle that removes it again.
 */
package com.instabug.library.core.eventbus.coreeventbus;

import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;

/**
 * Subscribes to the core events.
 */
public final class IBGCoreEventSubscriber {

    public interface Subscriber {
        void onEvent(IBGSdkCoreEvent event);
    }

    private IBGCoreEventSubscriber() {
    }

    public static IBGDisposable subscribe(Subscriber subscriber) {
        return IBGCoreEventPublisher.add(subscriber);
    }
}
