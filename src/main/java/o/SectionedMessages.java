/*
 * Keeps sections in an observable list sorted ascending by key, which bound views follow. get is
 * the only method that adds a section and always inserts it at its sorted place. Both getters hand
 * out that same list, so callers that add to it directly can break the order the search relies on.
 */
package o;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

/**
 * Messages kept in sections ordered by their keys (a chat window's days, oldest first); asking for
 * a key's section makes an empty one in its place when there is none yet.
 */
public final class SectionedMessages<K extends Comparable<? super K>, V> {
    private final ObservableList<ChatSection<K, V>> sections = new ObservableArrayList<>();

    public ObservableList<ChatSection<K, V>> getSections() {
        return sections;
    }

    public ObservableList<ChatSection<K, V>> sections() {
        return sections;
    }

    public ChatSection<K, V> get(K key) {
        // The scan stops at the first key greater than the wanted one; for example, with keys 1, 3
        // and 5, key 4 stops at 5 with index 2.
        int index = 0;
        for (ChatSection<K, V> section : sections) {
            int order = section.getKey().compareTo(key);
            if (order == 0) {
                return section;
            }
            if (order > 0) {
                break;
            }
            index++;
        }
        ChatSection<K, V> section = new ChatSection<>(key);
        // Inserting at index keeps the ascending order, and a key greater than every other is
        // appended at the end.
        sections.add(index, section);
        return section;
    }

    /** The newest message: the last one of the last section that holds any; null when none does. */
    public V last() {
        // Walks backwards so that empty trailing sections are skipped.
        for (int i = sections.size() - 1; i >= 0; i--) {
            List<V> messages = sections.get(i).getMessages();
            if (!messages.isEmpty()) {
                return messages.get(messages.size() - 1);
            }
        }
        return null;
    }

    public void clear() {
        sections.clear();
    }
}
