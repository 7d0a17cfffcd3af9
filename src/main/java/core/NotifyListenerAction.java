/*
 * Adapts a listener and dispatcher pair into an event consumer: each accepted event, whatever its
 * value, triggers ResponseDispatcher's static notification for that stored pair.
 */
package core;

import com.alralin.commons.ResponseListener;

import o.EventConsumer;

public final class NotifyListenerAction implements EventConsumer {
    public final ResponseListener listener;
    public final ResponseDispatcher change;

    /**
     * Both references are stored as given, without checks.
     */
    public NotifyListenerAction(ResponseListener responseListener, ResponseDispatcher dispatcher) {
        this.listener = responseListener;
        this.change = dispatcher;
    }

    @Override
    public final void accept(Object value) {
        ResponseDispatcher.notifyListener(this.listener, this.change);
    }
}
