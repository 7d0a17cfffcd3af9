/*
 * Checks which failure parts the failed event writes into its map: cause and point when both are
 * given, fewer under a mask, and only the name when none are.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.FailurePoint;

import java.util.Map;

import org.junit.Test;

public class PluggerFailedEventTest {

    @Test
    public void onlyTheGivenPartsGoIntoTheEvent() {
        Map<String, Object> both = new PluggerFailedEvent(new FailureCause("timeout"), new FailurePoint("init")).toMap();
        assertEquals(Map.of("eventName", "PluggerFailed", "failureCause", "timeout", "failurePoint", "init"), both);
        // Bit 1 of the mask drops the failure point even when one is given.
        Map<String, Object> causeOnly = new PluggerFailedEvent(new FailureCause("timeout"), new FailurePoint("init"), 2).toMap();
        assertFalse(causeOnly.containsKey("failurePoint"));
        assertEquals(Map.of("eventName", "PluggerFailed"), new PluggerFailedEvent().toMap());
        // The no-argument event equals one built from two nulls, so a null part counts the same as
        // an absent one.
        assertEquals(new PluggerFailedEvent(), new PluggerFailedEvent(null, null));
        assertEquals(Map.of("eventName", "PluggerInitialized"), new PluggerInitialized().toMap());
    }
}
