/*
 * Sorts entries with the factory's comparator and compares equal tags directly, using the extreme
 * long values.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Tagged entries sort by ascending tag, even where the tags differ by more than an int holds. */
public class TimestampComparatorTest {

    @Test
    public void entriesSortByTagWithoutOverflow() {
        TaggedRecords.Entry big = () -> Long.MAX_VALUE;
        TaggedRecords.Entry small = () -> Long.MIN_VALUE;
        TaggedRecords.Entry zero = () -> 0L;
        // Long.MAX_VALUE minus Long.MIN_VALUE overflows a long, so comparing by subtraction would
        // put big before small. The expected order shows the tags are compared without
        // subtracting.
        List<Object> entries = new ArrayList<>(Arrays.asList(big, zero, small));

        entries.sort(new TimestampComparatorFactory().createComparator());

        assertEquals(Arrays.asList(small, zero, big), entries);
        // Two different entry objects with equal tags compare as 0.
        assertEquals(0, new TimestampComparator().compare(zero, (TaggedRecords.Entry) () -> 0L));
    }
}
