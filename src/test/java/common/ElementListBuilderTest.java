/*
 * Checks that ElementListBuilder collects added elements in order into the list returned by
 * asLiveData, and that this list is itself an Element that can be nested.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class ElementListBuilderTest {
    @Test
    public void collectsElementsInOrderIntoAnArrayElement() {
        ElementListBuilder builder = new ElementListBuilder();
        Element first = new Element() { };
        // An empty builder's result is used as an element, which shows that the array can hold
        // another array.
        Element nested = new ElementListBuilder().asLiveData();
        assertTrue(builder.addElement(first));
        builder.addElement(nested);

        // Elements keep their insertion order and identity: the same instances come back at
        // positions 0 and 1.
        List<Element> array = builder.asLiveData();
        assertEquals(2, array.size());
        assertSame(first, array.get(0));
        assertSame(nested, array.get(1));
    }
}
