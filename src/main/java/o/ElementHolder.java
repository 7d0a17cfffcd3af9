/*
 * Holds an ElementType together with an ElementItem array, kept as passed.
 */
package o;

import com.horcrux.svg.ElementType;

public class ElementHolder {
    ElementType type;
    ElementItem[] items;

    ElementHolder(ElementType type, ElementItem[] items) {
        this.type = type;
        this.items = items;
    }
}
