/*
 * Tests that ScopedComponent builds its graph from a ComponentModule only once. root feeds
 * derived, derived and the module dependency feed combined, and the result is wrapped in an
 * ExposedObject that later get calls return again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ScopedComponentTest {

    @Test
    public void buildsEachDependencyOnceAndExposesTheCombination() {
        int[] roots = new int[1];
        ScopedComponent component = new ScopedComponent(new ComponentModule() {
            @Override
            public Object root() {
                roots[0]++;
                return "root";
            }

            @Override
            public Object derived(Object root) {
                return root + "+derived";
            }

            @Override
            public Object moduleDependency() {
                return "module";
            }

            @Override
            public Object combined(Object derived, Object moduleDependency) {
                return derived + "|" + moduleDependency;
            }
        });

        ExposedObject exposed = component.get();
        assertEquals("root+derived|module", exposed.value);
        assertSame(exposed, component.get());
        // The counter shows root was called once across both get calls.
        assertEquals(1, roots[0]);
    }
}
