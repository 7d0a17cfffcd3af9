/*
 * Read-only list view that reports the wrapped list's size and maps each requested index through
 * ListIndices.reverseElementIndex before reading the wrapped list.
 */
package o;

import java.util.List;

class ReversedList<T> extends BaseReadOnlyList<T> {

    private final List<T> list;

    @Override
    public int getSize() {
        return list.size();
    }

    @Override
    public T get(int i) {
        return list.get(ListIndices.reverseElementIndex((List) this, i));
    }

    public ReversedList(List<? extends T> delegate) {
        super();
        list = (List<T>) delegate;
    }
}
