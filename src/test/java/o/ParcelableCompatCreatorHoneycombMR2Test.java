/*
 * Tests a bidirectional list iterator over a fixed size that fetches each element through an
 * overridable get(index). The cursor sits between elements, so next and previous return the same
 * element when called back to back. The start position is checked against the size.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.NoSuchElementException;

import org.junit.Test;

public class ParcelableCompatCreatorHoneycombMR2Test {

    /**
     * Builds an iterator over "a", "b", "c" whose cursor starts at position start; 3 is the size.
     */
    static ParcelableCompat$ParcelableCompatCreatorHoneycombMR2<String> letters(int start) {
        return new ParcelableCompat$ParcelableCompatCreatorHoneycombMR2<String>(3, start) {
            @Override
            protected String get(int i) {
                return "abc".substring(i, i + 1);
            }
        };
    }

    @Test
    public void walksBothWaysWithinTheSize() {
        ParcelableCompat$ParcelableCompatCreatorHoneycombMR2<String> it = letters(3);
        assertFalse(it.hasNext());
        assertEquals(2, it.previousIndex());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        // After two previous calls the cursor sits at 1, so next returns b and moves the cursor to
        // 2.
        assertEquals("b", it.next());
        assertEquals(2, it.nextIndex());
        try {
            letters(0).previous();
            fail();
        } catch (NoSuchElementException expected) {
        }
        try {
            it.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void aStartBeyondTheSizeIsRejected() {
        try {
            // A start of 3, equal to the size, is allowed above; 4 is past the end.
            letters(4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
