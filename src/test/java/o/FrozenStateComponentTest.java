/*
 * Checks that a component created through the factory exposes the AppInitializer instance as its
 * core services, bound to the test application. The same object must come back on every call,
 * while each create must build a new component.
 */
package o;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrozenStateComponentTest {

    @Test
    public void componentExposesTheStartedCompanionAndKeepsIt() {
        CoreComponent.Creator creator = FrozenStateComponent.factory();
        CoreComponent component = creator.create();
        CoreServices services = component.coreServices();

        assertSame(AppInitializer.instance, services);
        assertSame(RuntimeEnvironment.getApplication(), AppInitializer.instance.getApplication());
        assertSame(services, component.coreServices());
        assertNotSame(component, creator.create());
    }
}
