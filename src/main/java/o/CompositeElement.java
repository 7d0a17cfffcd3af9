/*
 * The varargs array is cloned before wrapping, so later writes to the caller's array leave the
 * element list unchanged.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An element made of the given elements, in their order.
 */
public final class CompositeElement implements Element {
    private final List<Element> elements;

    public CompositeElement(Element... elements) {
        this.elements = Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
