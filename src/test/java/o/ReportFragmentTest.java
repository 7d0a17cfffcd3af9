/*
 * Checks a descriptor for a primitive kind. It carries only a serial name and a kind, reports zero
 * elements and prints as PrimitiveDescriptor(name). Every element query throws
 * IllegalStateException, even for index 0, because a primitive has no elements to ask about.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ReportFragmentTest {
    @Test
    public void primitiveDescriptorHasANameAndKindButNoElements() {
        ReportFragment descriptor = new ReportFragment("kotlin.Float", PrimitiveTypeKind.FloatKind.INSTANCE);

        assertEquals("kotlin.Float", descriptor.getSerialName());
        assertSame(PrimitiveTypeKind.FloatKind.INSTANCE, descriptor.getSerialKind());
        assertEquals(0, descriptor.getElementsCount());
        assertEquals("PrimitiveDescriptor(kotlin.Float)", descriptor.toString());
        assertThrows(IllegalStateException.class, () -> descriptor.getElementName(0));
        assertThrows(IllegalStateException.class, () -> descriptor.getElementIndex("value"));
        assertThrows(IllegalStateException.class, () -> descriptor.getElementDescriptor(0));
    }
}
