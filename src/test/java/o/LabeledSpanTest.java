/*
 * Checks that the LabeledSpan builder stores label, start and end as given, even an end of 10 with
 * a start of 40.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LabeledSpanTest {

    @Test
    public void builderKeepsTheValuesAsSetWithoutChecks() {
        LabeledSpan span = LabeledSpan.builder().setLabel("decode").setStart(40L).setEnd(10L).build();
        assertEquals("decode", span.getLabel());
        assertEquals(40L, span.getStart());
        assertEquals(10L, span.getEnd());
    }
}
