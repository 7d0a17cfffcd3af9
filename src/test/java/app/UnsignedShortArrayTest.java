/*
 * Checks UnsignedShortArray, a read-only collection view over a short array whose elements read
 * back as unsigned values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class UnsignedShortArrayTest {

    @Test
    public void elementsReadAsUnsignedAndTheViewIsReadOnly() {
        // (short) 0xFFFF is stored as -1 and read as 65535.
        UnsignedShortArray array = new UnsignedShortArray(new short[] {1, (short) 0xFFFF});
        Iterator<UShort> values = array.iterator();
        assertEquals("1", values.next().toString());
        assertEquals("65535", values.next().toString());
        assertTrue(array.contains(UShort.box((short) -1)));
        // A plain Short is not found even though it matches the first element, unlike the boxed
        // UShort checked above and below.
        assertFalse(array.contains((Object) (short) 1));
        assertTrue(array.containsAll(Arrays.asList(UShort.box((short) 1))));
        assertEquals(2, array.toArray().length);
        // The view is read-only, so add throws.
        assertThrows(UnsupportedOperationException.class, () -> array.add(UShort.box((short) 2)));
    }
}
