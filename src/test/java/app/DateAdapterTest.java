/*
 * Checks that dates convert to UTC text with milliseconds and back again.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class DateAdapterTest {

    @Test
    public void datesTravelAsServerUtcTextAndBack() {
        DateAdapter adapter = new DateAdapter();
        CustomValue value = adapter.convert(new Date(1_000L));
        assertEquals("1970-01-01T00:00:01.000Z", value.rawValue);
        // One day is 86,400,000 ms, and 123 ms more gives 86,400,123.
        assertEquals(new Date(86_400_123L), adapter.convertBack(CustomValue.Factory.fromString("1970-01-02T00:00:00.123Z")));
        // Text that fails to parse becomes the epoch, Date(0).
        assertEquals(new Date(0L), adapter.convertBack(CustomValue.Factory.fromString("not a date")));
    }
}
