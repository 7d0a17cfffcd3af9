/*
 * Gives a read-only list view over the list it was handed, kept by reference. AbstractList builds
 * iteration, equality and hashing from get and size, and its add and set throw
 * UnsupportedOperationException.
 */
package o;

import java.util.AbstractList;
import java.util.List;

import common.Element;

/**
 * The array element of a JSON tree: an element that is itself a list of elements, in order.
 */
public final class SavedStateHandle$SavingStateLiveData extends AbstractList<Element> implements Element {
    private final List<Element> content;

    public SavedStateHandle$SavingStateLiveData(List<Element> content) {
        this.content = content;
    }

    @Override
    public Element get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }
}
