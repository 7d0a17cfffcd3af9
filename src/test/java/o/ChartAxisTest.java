package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartAxisTest {

    @Test
    public void calculateWidensTheDataBoundsByTheOffsetsUnlessAnEndIsSet() {
        // ChartAxis is abstract, so an empty anonymous subclass stands in for a concrete axis.
        ChartAxis axis = new ChartAxis() { };
        axis.setMinOffset(1f);
        axis.setMaxOffset(2f);
        // With offsets 1 and 2, data from 3 to 10 gives start 3 − 1 = 2, end 10 + 2 = 12 and range
        // 12 − 2 = 10.
        axis.calculate(3f, 10f);
        assertEquals(2f, axis.start, 0f);
        assertEquals(12f, axis.end, 0f);
        assertEquals(10f, axis.range, 0f);

        axis.setEnd(5f);
        // The set end stays at 5 and ignores the max offset, while start still takes the min
        // offset: 4 − 1 = 3.
        axis.calculate(4f, 9f);
        assertEquals(3f, axis.start, 0f);
        assertEquals(5f, axis.end, 0f);
    }

    @Test
    public void theDefaultFormatterFollowsTheDigits() {
        ChartAxis axis = new ChartAxis() { };
        axis.entries = new float[] {1.5f};
        // Before digits is set, 1.5 is shown with no decimals as "2"; with two digits it keeps
        // "1.50", and an index past the entries gives an empty label.
        assertEquals("2", axis.getFormattedLabel(0));
        axis.digits = 2;
        assertEquals("1.50", axis.getFormattedLabel(0));
        assertEquals("", axis.getFormattedLabel(1));
    }
}
