/*
 * Collects Element objects in insertion order, rejecting nulls, and wraps the gathered list in a
 * SavedStateHandle$SavingStateLiveData.
 */
package common;

import java.util.ArrayList;
import java.util.List;

import o.SavedStateHandle$SavingStateLiveData;

public final class ElementListBuilder {
    private final List<Element> elements = new ArrayList<>();

    /**
     * Always returns true, because the element is appended without any duplicate check.
     */
    public final boolean addElement(Element element) {
        Checks.checkNotNullParameter(element, "element");
        elements.add(element);
        return true;
    }

    public final SavedStateHandle$SavingStateLiveData asLiveData() {
        return new SavedStateHandle$SavingStateLiveData(elements);
    }
}
