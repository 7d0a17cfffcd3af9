/*
 * A message bus contract: publish sends a message of type T to the pool, and each subscribe call
 * ties one Listener to one NotifyType, so a listener that wants several types subscribes once per
 * type.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;

/** The app's pool of messages that features post and listen to, by message type. */
public interface MessagePool<T> {
    void publish(T message);

    void subscribe(NotifyType notifyType, Listener listener);

    /** Gets each message of the types it subscribed to. */
    interface Listener {
        void onMessageReceived(Object message);
    }
}
