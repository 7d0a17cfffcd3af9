/*
 * The comparator returns the first field's estimated size minus the second's, so a positive result
 * means the first field is larger. An unsupported type fails with an exception message naming its
 * class. For example, "é" and "a" give 2 - 1 = 1.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.cache.normalized.CacheReference;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

public class FieldSizeComparatorTest {

    @Test
    public void fieldsAreOrderedByTheirEstimatedEncodedSize() {
        // Strings count their UTF-8 bytes: "é" takes two, "a" one.
        assertEquals(1, FieldSizeComparator.compare("é", "a"));
        // A list counts 16 plus its elements: null 4 and a boolean 16 give 36, a decimal 32.
        assertEquals(4, FieldSizeComparator.compare(Arrays.asList(null, true), new BigDecimal("1.5")));
        // A cache reference counts 16 plus its key's bytes.
        assertEquals(2, FieldSizeComparator.compare(new CacheReference("ab"), false));
    }

    @Test
    public void aFieldOfAnotherTypeIsRejectedWithItsClassName() {
        // UUID has no size rule, so compare throws, and the message ends with the class's full
        // name.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> FieldSizeComparator.compare(java.util.UUID.randomUUID(), "a"));
        assertTrue(e.getMessage(), e.getMessage().endsWith("java.util.UUID"));
    }
}
