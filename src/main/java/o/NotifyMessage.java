/*
 * A base message holding one NotifyType fixed at construction. It is not final, so messages that
 * carry data extend it.
 */
package o;

import com.app.dream11.dream11.messagepool.NotifyType;

/**
 * A message on the app's message bus; its type picks the tasks and listeners that get it.
 */
public class NotifyMessage {
    private final NotifyType notifyType;

    public NotifyMessage(NotifyType notifyType) {
        this.notifyType = notifyType;
    }

    public NotifyType getNotifyType() {
        return notifyType;
    }
}
