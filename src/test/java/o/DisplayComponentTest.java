/*
 * Checks the component builder that wires a PerfMonitor from a FirebasePerformanceModule. The
 * installations handle and both providers reach the monitor as the same instances. The config
 * resolver and session manager match the module's provides methods. perfMonitor() returns one
 * shared instance per component. Building without a module throws IllegalStateException, and the
 * message names the module's canonical class.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import org.junit.Test;

public class DisplayComponentTest {

    @Test
    public void buildsOneMonitorFromTheModule() {
        InstallationsHandle installations = new InstallationsHandle() { };
        Provider2<RemoteConfigHandle> remoteConfig = () -> new RemoteConfigHandle() { };
        Provider2<TransportHandle> transport = () -> new TransportHandle() { };
        FirebasePerformanceModule module = new FirebasePerformanceModule(null, installations, remoteConfig, transport);

        PerfComponent component = DisplayComponent.builder().module(module).build();
        PerfMonitor monitor = component.perfMonitor();

        assertSame(monitor, component.perfMonitor());
        assertSame(installations, monitor.installations);
        assertSame(remoteConfig, monitor.remoteConfig);
        assertSame(transport, monitor.transport);
        // The module's provides methods are called again here, so these assertSame checks also
        // rely on the module returning the same object on every call.
        assertSame(module.providesConfigResolver(), monitor.configResolver);
        assertSame(module.providesSessionManager(), monitor.sessionManager);
    }

    @Test
    public void buildingWithoutAModuleFails() {
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> DisplayComponent.builder().build());
        assertEquals(FirebasePerformanceModule.class.getCanonicalName() + " must be set", error.getMessage());
    }
}
