/*
 * Extends MessagePool with typed subscribers and adapts the pool's listener form onto them, so
 * both kinds register through one subscribe.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;

/**
 * The message pool with typed subscribers: it hands each published message to the subscribers of
 * its type.
 */
public interface MessageBus<T> extends MessagePool<T> {
    void subscribe(NotifyType notifyType, Subscriber<T> subscriber);

    /** A pool listener subscribes as a subscriber that hands each message on to it. */
    @Override
    default void subscribe(NotifyType notifyType, MessagePool.Listener listener) {
        // The method reference wraps the listener in a Subscriber, so each message reaches
        // onMessageReceived unchanged.
        subscribe(notifyType, (Subscriber<T>) listener::onMessageReceived);
    }

    interface Subscriber<T> {
        void onMessage(T message);
    }
}
