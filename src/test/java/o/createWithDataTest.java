/*
 * Checks that a flex line's main size is its end position minus its start position: 160 − 40 =
 * 120.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A flex line's positions and sizes. */
@RunWith(RobolectricTestRunner.class)
public class createWithDataTest {
    @Test
    public void mainSizeIsTheSpanFromStartToEndPosition() {
        createWithData line = new createWithData();
        line.startPosition = 40;
        line.endPosition = 160;

        assertEquals(120, line.getMainSize());
    }
}
