/*
 * Checks a primitive array descriptor built over an element descriptor. Its name is the element's
 * name plus "Array", and it counts one element slot yet answers for any index.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PrimitiveArrayDescriptorTest {
    @Test
    public void arrayOfAPrimitiveIsNamedAfterItAndIndexesItsOneElementSlot() {
        ReportFragment element = new ReportFragment("Float", PrimitiveTypeKind.FloatKind.INSTANCE);
        TypeDescriptor array = new ReportFragment$ActivityInitializationListener(element);
        assertEquals("FloatArray", array.getSerialName());
        assertEquals(1, array.getElementsCount());
        // Index 3 lies past the single counted slot but still yields the element descriptor. Its
        // name is just the index as text, which getElementIndex reads back.
        assertSame(element, array.getElementDescriptor(3));
        assertEquals("3", array.getElementName(3));
        assertEquals(3, array.getElementIndex("3"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aNameThatIsNoIndexIsRefused() {
        // "x" does not parse as a number, so no index can be derived from it.
        new ReportFragment$ActivityInitializationListener(new ReportFragment("Float", PrimitiveTypeKind.FloatKind.INSTANCE)).getElementIndex("x");
    }
}
