/*
 * Adds only a constructor: capacity sets how many items each linked array node holds before
 * another node is added.
 */
package o;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

/**
 * The append-only list of queued notifications: RxJava's AppendOnlyLinkedArrayList under the
 * name the serializing observer gives it.
 */
final class LinkedArrayList<T> extends AppendOnlyLinkedArrayList<T> {
    LinkedArrayList(int capacity) {
        super(capacity);
    }
}
