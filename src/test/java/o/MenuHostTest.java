/*
 * A validator decides whether a trace may be sent by checking its name, counters, attributes and
 * nesting depth together. The helper fixes the second and third constructor arguments, so each
 * case differs only in name, counters, subtraces and attributes.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MenuHostTest {

    private static NestedScrollingParentHelper trace(String name, Map<String, Long> counters,
            List<NestedScrollingParentHelper> subtraces, Map<String, String> attributes) {
        return new NestedScrollingParentHelper(name, 1500, true, counters, subtraces, attributes);
    }

    @Test
    public void traceIsSentOnlyWithinTheNamingCounterAndDepthRules() {
        NestedScrollingParentHelper sub = trace("load", Collections.singletonMap("hits", 3L),
                Collections.emptyList(), Collections.emptyMap());
        assertTrue(new MenuHost(trace("checkout", Collections.emptyMap(), Collections.singletonList(sub),
                Collections.singletonMap("plan", "gold"))).isValid());

        // Here a subtrace itself holds a subtrace, which is one level deeper than allowed, so the
        // whole trace is refused; a single level, as above, passes.
        NestedScrollingParentHelper deep = trace("outer", Collections.emptyMap(),
                Collections.singletonList(trace("mid", Collections.emptyMap(), Collections.singletonList(sub),
                        Collections.emptyMap())), Collections.emptyMap());
        assertFalse(new MenuHost(deep).isValid());
        // A name with the _st_ prefix requires the _fr_tot counter: the trace is refused without
        // it and accepted with it.
        assertFalse(new MenuHost(trace("_st_Home", Collections.emptyMap(), Collections.emptyList(),
                Collections.emptyMap())).isValid());
        assertTrue(new MenuHost(trace("_st_Home", Collections.singletonMap("_fr_tot", 60L),
                Collections.emptyList(), Collections.emptyMap())).isValid());
        // An attribute key beginning with firebase_ makes the trace invalid.
        assertFalse(new MenuHost(trace("checkout", Collections.emptyMap(), Collections.emptyList(),
                Collections.singletonMap("firebase_plan", "gold"))).isValid());
    }
}
