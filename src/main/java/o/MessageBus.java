package o;

import com.app.dream11.dream11.messagepool.NotifyType;

/**
 * A bus that hands each published message to the subscribers of its type.
 */
public interface MessageBus<T> {
    void publish(T message);

    void subscribe(NotifyType notifyType, Subscriber<T> subscriber);

    interface Subscriber<T> {
        void onMessage(T message);
    }
}
