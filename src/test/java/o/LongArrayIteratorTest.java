/*
 * Checks LongArrayIterator: nextLong and the boxed next advance through the same array, and past
 * the end nextLong throws NoSuchElementException while hasNext stays false.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;

import org.junit.Test;

public class LongArrayIteratorTest {

    @Test
    public void walksTheArrayAndStaysExhaustedAfterTheEnd() {
        LongArrayIterator iterator = new LongArrayIterator(new long[] {4L, 5L});
        assertEquals(4L, iterator.nextLong());
        assertEquals(Long.valueOf(5L), iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::nextLong);
        assertFalse(iterator.hasNext());
    }
}
