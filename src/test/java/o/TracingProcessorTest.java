/*
 * Checks a registrar processor that wraps each named component's factory, so that creation runs
 * inside a trace section named after the component. The section is closed even when creation
 * fails. Components without a name come back unchanged, and the order is kept. ShadowTrace records
 * open and finished sections, so a factory can read the current section and the test can check
 * that nothing is left open.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

/** A registrar's named components are created inside a trace section of their name. */
@RunWith(RobolectricTestRunner.class)
public class TracingProcessorTest {

    @Test
    public void namedComponentsAreTracedAndOthersPassThrough() {
        Component<String> named = Component.builder(String.class).name("greeting")
                .factory(c -> "hi " + ShadowTrace.getCurrentSections().peekLast()).build();
        Component<Integer> failing = Component.builder(Integer.class).name("broken")
                .factory(c -> { throw new IllegalStateException("no"); }).build();
        Component<Long> unnamed = Component.builder(Long.class).factory(c -> 1L).build();
        // Registrar listing a traced success, a traced failure and an untraced component, in that
        // order.
        ComponentRegistrar registrar = () -> Arrays.asList(named, failing, unnamed);

        List<Component<?>> out = new TracingProcessor().process(registrar);

        assertEquals(3, out.size());
        // The unnamed component comes back as the same object.
        assertSame(unnamed, out.get(2));
        assertEquals("hi greeting", out.get(0).getFactory().create(null));
        try {
            out.get(1).getFactory().create(null);
            fail();
        } catch (IllegalStateException expected) {
            // the section is closed even when creation throws
        }
        // No section is left open after both creations, and both names were traced.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(ShadowTrace.getPreviousSections().containsAll(Arrays.asList("greeting", "broken")));
    }
}
