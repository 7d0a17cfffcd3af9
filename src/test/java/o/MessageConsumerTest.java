/*
 * A consumer logs its message under the Measurer tag whatever value it accepts, and a response
 * listener raises a static response counter.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessageConsumerTest {

    @Test
    public void consumerReportsItsMessageAndTheListenerCountsResponses() throws Exception {
        new MessageConsumer("sync done").accept(new Object());
        assertEquals("sync done", ShadowLog.getLogsForTag("Measurer").get(0).msg);

        // The counter is static and keeps its value from other tests, so only the increase is
        // checked.
        int before = getNestedScrollAxes.responses;
        new initFeature().onResponse("ok");
        assertEquals(before + 1, getNestedScrollAxes.responses);
    }
}
