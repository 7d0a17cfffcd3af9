/*
 * Checks how an experiment-fetched event turns its three wrapped parts into an analytics map, and
 * how an optional int mask leaves parts out. The no-argument form and the refreshed event carry
 * only their event name.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;

import org.junit.Test;

public class PluggerExperimentValueFetchedEventTest {

    @Test
    public void onlyTheKnownPartsGoIntoTheEvent() {
        PluggerExperimentValueFetchedEvent event = new PluggerExperimentValueFetchedEvent(
                new removeFromHashMap("home/banner"), new dereference("variant"), new getTarget("B"));
        // Each wrapped string lands under its own key: "home/banner" as the API path, "variant" as
        // the variable key and "B" as the value.
        assertEquals(Map.of("eventName", "PluggerExperimentValueFetched", "experimentApiPath", "home/banner",
                "experimentVariableKey", "variant", "experimentVariableValue", "B"), event.toMap());
        // Bit 1 of the mask drops the variable key.
        PluggerExperimentValueFetchedEvent noKey = new PluggerExperimentValueFetchedEvent(
                new removeFromHashMap("home/banner"), new dereference("variant"), new getTarget("B"), 2);
        assertEquals(Map.of("eventName", "PluggerExperimentValueFetched", "experimentApiPath", "home/banner",
                "experimentVariableValue", "B"), noKey.toMap());
        // The masked event differs from the full one, so equality also takes the mask, or the part
        // it drops, into account.
        assertNotEquals(event, noKey);
        assertEquals(Map.of("eventName", "PluggerExperimentValueFetched"), new PluggerExperimentValueFetchedEvent().toMap());
        assertEquals(Map.of("eventName", "PluggerExperimentRefreshed"), new PluggerExperimentRefreshed().toMap());
    }
}
