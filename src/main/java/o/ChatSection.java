/*
 * A keyed group of messages held in an observable list, so bound views are told when messages are
 * added or replaced.
 */
package o;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

/** One section of a sectioned message list (a chat day): its key and its messages in order. */
public final class ChatSection<K, V> {
    private final K key;
    /**
     * The same list object lasts as long as the section, so observers attached through getMessages
     * stay attached.
     */
    private final ObservableList<V> messages = new ObservableArrayList<>();

    public ChatSection(K key) {
        this.key = key;
    }

    public K getKey() {
        return key;
    }

    public ObservableList<V> getMessages() {
        return messages;
    }

    /** Adds the messages after those already in the section. */
    public void addMessages(List<V> newMessages) {
        messages.addAll(newMessages);
    }

    /** Replaces the section's messages with these. */
    public void setMessages(List<V> newMessages) {
        // clear and then addAll send two change events, so observers briefly see the section
        // empty.
        messages.clear();
        messages.addAll(newMessages);
    }
}
