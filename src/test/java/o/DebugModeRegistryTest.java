/*
 * Sets the two system properties the registry reads, collects the modes, and checks their count,
 * order and sink ids. An after-hook clears both properties so that each test starts with neither
 * set.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Test;

/** The tracer's configuration picks the debug modes: by class name, plus one per sink id. */
public class DebugModeRegistryTest {
    @After
    public void clear() {
        System.clearProperty("dd.debug.modes");
        System.clearProperty("dd.debug.sinks");
    }

    @Test
    public void keepsEnabledModesThenOnePerSink() {
        // Two mode names and two sink ids yield five modes, with one mode per sink at the end in
        // the order given, so http is at index 4.
        System.setProperty("dd.debug.modes", "getTransition, getViewVelocity");
        System.setProperty("dd.debug.sinks", "db,http");

        List<DebugMode> modes = DebugModeRegistry.collectModes();

        assertEquals(5, modes.size());
        assertTrue(modes.get(0) instanceof getTransition);
        getViewVelocity fixed = (getViewVelocity) modes.get(2);
        // The mode at index 2 carries the fixed sink id "service" and is not marked configured,
        // unlike the sink modes.
        assertEquals("service", fixed.sinkId);
        assertFalse(fixed.configured);
        getViewVelocity sink = (getViewVelocity) modes.get(4);
        assertEquals("http", sink.sinkId);
        assertTrue(sink.configured);
    }

    @Test
    public void nothingConfiguredGivesNoModes() {
        // With neither property set, the list is empty, with not even the fixed mode present.
        assertTrue(DebugModeRegistry.collectModes().isEmpty());
    }
}
